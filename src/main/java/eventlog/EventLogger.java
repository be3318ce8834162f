/*
 * Takes one event, packed as an Android Bundle, so it can be logged.
 */
package eventlog;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(Bundle bundle);
}
