package app.util

import android.util.Log

/** Animation library logging. */
object LogUtils {
    @JvmStatic
    fun warning(message: String, error: Throwable?) {
        Log.w("LOTTIE", message, error)
    }
}
