/*
 * An immutable job description copied field by field from a JobInfoBuilder. The constructor is
 * package-private, so jobs are made through newBuilder and then build.
 */
package jobs;

public final class JobInfo {
    public final String action;
    public final String componentName;
    public final boolean requiresNetwork;
    public final long initialDelay;
    // When a job with the same action is already pending: 2 keeps it, others replace it.
    public final int scheduleMode;

    JobInfo(JobInfoBuilder builder) {
        action = builder.action;
        componentName = builder.componentName;
        requiresNetwork = builder.requiresNetwork;
        initialDelay = builder.initialDelay;
        scheduleMode = builder.scheduleMode;
    }

    public static JobInfoBuilder newBuilder() {
        return new JobInfoBuilder();
    }

    @Override public String toString() {
        // requiresNetwork and initialDelay are left out of the text form.
        return "JobInfo{action=" + action + ", componentName=" + componentName + ", scheduleMode=" + scheduleMode + '}';
    }
}
