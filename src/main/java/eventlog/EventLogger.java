package eventlog;

import android.os.Bundle;

/** Logs an analytics event from its parameters. */
public interface EventLogger {
    void logEvent(Bundle bundle);
}
