/*
 * Mutable job fields that build turns into a JobInfo; unset fields stay null, false or zero.
 */
package jobs;

public final class JobInfoBuilder {
    public String action;
    public String componentName;
    public boolean requiresNetwork;
    public long initialDelay;
    public int scheduleMode;

    public JobInfo build() {
        return new JobInfo(this);
    }
}
