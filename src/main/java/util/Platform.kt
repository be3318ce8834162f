/*
 * Reads the device SDK level on every access and writes error-level entries to the platform log,
 * with an optional throwable.
 */
package util

import android.os.Build

object Platform {
    @JvmStatic val sdkInt: Int get() = Build.VERSION.SDK_INT
}

object Assertions {
    @JvmStatic
    fun logError(tag: String, message: String, error: Throwable?) {
        android.util.Log.e(tag, message, error)
    }
}
