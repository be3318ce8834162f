package app.log

import android.util.Log

/** The map library's log settings: the lowest priority written, and where it goes. */
object LogConfig {
    @JvmField
    var level: Int = Log.WARN

    @JvmField
    var logger: Logger = Logger()
}

/** Writes log lines to the Android log. */
open class Logger {
    open fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
