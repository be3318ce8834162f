package app.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/** The measurement session state: last activity time, whether a new session is due, the first referrer. */
public final class MeasurementPrefs {
    public final AtomicBoolean startNewSession = new AtomicBoolean();
    public final AtomicLong sessionTimestamp = new AtomicLong();
    public final AtomicReference<String> firstReferrer = new AtomicReference<>();
    public final long sessionTimeoutMillis;

    public MeasurementPrefs(long sessionTimeoutMillis) {
        this.sessionTimeoutMillis = sessionTimeoutMillis;
    }

    /** True when more than the timeout passed since the session's last activity. */
    public boolean isSessionTimedOut(long now) {
        return now - sessionTimestamp.get() > sessionTimeoutMillis;
    }
}
