/*
 * Contract for recording timestamped user properties and events, each tagged with an origin and a
 * name.
 */
package app.internal;

import android.os.Bundle;

public interface EventTracker {
    void setUserProperty(long timestampMillis, Object value, String origin, String name);

    void logEvent(long timestampMillis, Bundle params, String origin, String name);
}
