package mapsupport

import android.util.Log

fun interface MapErrorSink {
    fun e(tag: String, message: String)
}

// Lines are written only at or above level (an android.util.Log priority).
object MapLogger {
    @JvmStatic var level: Int = Log.WARN
    @JvmStatic var sink: MapErrorSink = MapErrorSink { tag, message -> Log.e(tag, message) }
}
