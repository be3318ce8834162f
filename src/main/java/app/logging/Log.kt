/*
 * Static helpers forwarding debug and info messages to Android's Log.
 */
package app.logging

object Log {
    @JvmStatic
    fun debug(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }

    @JvmStatic
    fun info(tag: String, message: String) {
        android.util.Log.i(tag, message)
    }
}
