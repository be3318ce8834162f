/*
 * Sends an error message with its tag straight to Android's error log.
 */
package logging;

import android.util.Log;

public final class CameraLogger {
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
