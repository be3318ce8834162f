package analytics;

import android.os.Bundle;

/** Connects the crash reporter to the analytics SDK. */
public interface EventConnector {
    void logEvent(String origin, String name, Bundle params);
}
