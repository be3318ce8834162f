/*
 * Defines three distinct shared ProgressState instances, NONE, PENDING and COMPLETE, each created
 * once when the class loads.
 */
package app.capture.flow;

public final class ProgressState extends PermissionStatus {
    public static final ProgressState NONE;
    public static final ProgressState PENDING;
    public static final ProgressState COMPLETE;

    static {
        NONE = new ProgressState();
        PENDING = new ProgressState();
        COMPLETE = new ProgressState();
    }
}
