/*
 * Holds session state in atomic fields that can be read and set across threads, plus a fixed
 * timeout.
 */
package app.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementPrefs {
    public final AtomicBoolean startNewSession = new AtomicBoolean();
    public final AtomicLong sessionTimestamp = new AtomicLong();
    public final AtomicReference<String> firstReferrer = new AtomicReference<>();
    public final long sessionTimeoutMillis;

    public MeasurementPrefs(long sessionTimeoutMillis) {
        this.sessionTimeoutMillis = sessionTimeoutMillis;
    }

    public boolean isSessionTimedOut(long now) {
        // Strictly greater: with a 1000 ms timeout and a stamp of 5000, now 6000 is not timed out
        // but 6001 is.
        return now - sessionTimestamp.get() > sessionTimeoutMillis;
    }
}
