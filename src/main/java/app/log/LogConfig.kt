/*
 * Global, replaceable log settings: a level starting at WARN and an error logger writing to
 * Logcat.
 */
package app.log

import android.util.Log

object LogConfig {
    @JvmField
    var level: Int = Log.WARN

    @JvmField
    var logger: Logger = Logger()
}

open class Logger {
    open fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
