/*
 * Holds one session tracker as a final public field.
 */
package app.internal;

public final class TrackerOwner {
    public final SessionTracker sessionTracker;

    public TrackerOwner(SessionTracker sessionTracker) {
        this.sessionTracker = sessionTracker;
    }
}
