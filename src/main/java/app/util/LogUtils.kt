/*
 * Logs warnings, with an optional throwable, under a fixed log tag.
 */
package app.util

import android.util.Log

object LogUtils {
    @JvmStatic
    fun warning(message: String, error: Throwable?) {
        Log.w("LOTTIE", message, error)
    }
}
