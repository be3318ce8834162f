package mapsupport

import android.util.Log

/** Writes the map styling errors. */
fun interface MapErrorSink {
    fun e(tag: String, message: String)
}

/** Map styling log settings: lines are written only at or above level (an android.util.Log priority). */
object MapLogger {
    @JvmStatic var level: Int = Log.WARN
    @JvmStatic var sink: MapErrorSink = MapErrorSink { tag, message -> Log.e(tag, message) }
}
