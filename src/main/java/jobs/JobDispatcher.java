/*
 * Dispatches jobs; shared ignores the context and returns ScheduledJobs.SHARED.
 */
package jobs;

public interface JobDispatcher {
    void dispatch(JobInfo jobInfo);

    static JobDispatcher shared(android.content.Context context) {
        return ScheduledJobs.SHARED;
    }
}
