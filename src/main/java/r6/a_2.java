package r6;

import android.util.Log;

/** Logging helpers. */
public final class a_2 {
    /** Logs a warning. */
    public static void K(String tag, String message) {
        Log.w(tag, message);
    }
}
