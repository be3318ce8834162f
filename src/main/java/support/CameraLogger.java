/*
 * Forwards warnings with a throwable, and debug messages, to Android's Log under the caller's tag;
 * the class cannot be instantiated.
 */
package support;

import android.util.Log;

public final class CameraLogger {
    private CameraLogger() {
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
