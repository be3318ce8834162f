/*
 * A shared in-memory store of jobs keyed by action, kept in insertion order and guarded by the
 * instance lock.
 */
package jobs;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ScheduledJobs implements JobDispatcher {
    static final ScheduledJobs SHARED = new ScheduledJobs();

    public final Map<String, JobInfo> pending = new LinkedHashMap<>();

    @Override
    public synchronized void dispatch(JobInfo jobInfo) {
        // With mode 2 an existing entry wins; otherwise put replaces it, and the key keeps its
        // first position in the LinkedHashMap.
        if (jobInfo.scheduleMode == 2 && pending.containsKey(jobInfo.action)) return;
        pending.put(jobInfo.action, jobInfo);
    }
}
