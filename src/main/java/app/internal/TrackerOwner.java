package app.internal;

/** Owns the measurement session tracker. */
public final class TrackerOwner {
    public final SessionTracker sessionTracker;

    public TrackerOwner(SessionTracker sessionTracker) {
        this.sessionTracker = sessionTracker;
    }
}
