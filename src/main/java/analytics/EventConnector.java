/*
 * Logs a named analytics event with its origin and a Bundle of parameters.
 */
package analytics;

import android.os.Bundle;

public interface EventConnector {
    void logEvent(String origin, String name, Bundle params);
}
