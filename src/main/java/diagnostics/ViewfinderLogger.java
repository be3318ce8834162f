/*
 * Static helper with a private constructor that writes debug-level messages to the Android log
 * under a given tag.
 */
package diagnostics;

import android.util.Log;

public final class ViewfinderLogger {
    private ViewfinderLogger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
