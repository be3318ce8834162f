package logging

import android.util.Log

/** Camera logging. */
object Log2 {
    @JvmStatic
    fun report(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
