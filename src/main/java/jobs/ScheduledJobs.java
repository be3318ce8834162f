package jobs;

import java.util.LinkedHashMap;
import java.util.Map;

/** The app's pending jobs by action: a new job replaces the pending one unless its mode is 2 (keep). */
public final class ScheduledJobs implements JobDispatcher {
    static final ScheduledJobs SHARED = new ScheduledJobs();

    public final Map<String, JobInfo> pending = new LinkedHashMap<>();

    @Override
    public synchronized void dispatch(JobInfo jobInfo) {
        if (jobInfo.scheduleMode == 2 && pending.containsKey(jobInfo.action)) return;
        pending.put(jobInfo.action, jobInfo);
    }
}
