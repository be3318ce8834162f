/*
 * Static wrappers over android.util.Log for debug, info and error lines. Both report and error
 * write at error priority and pass along the throwable, which may be null.
 */
package logging

import android.util.Log

object Log2 {
    @JvmStatic
    fun report(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
