package jobs;

/** Schedules jobs for their components. */
public interface JobDispatcher {
    void dispatch(JobInfo jobInfo);
}
