package jobs;

/** Schedules jobs for their components. */
public interface JobDispatcher {
    void dispatch(JobInfo jobInfo);

    /** The app's dispatcher. */
    static JobDispatcher shared(android.content.Context context) {
        return ScheduledJobs.SHARED;
    }
}
