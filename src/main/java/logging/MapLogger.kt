/*
 * Holds a replaceable log sink and a minimum priority, and turns key/value pairs into a native
 * bridge map according to each value's runtime type.
 */
package logging

import android.util.Log
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap

fun interface MapLogSink {
    fun w(tag: String, message: String)
}

object MapLogger {
    // The lowest android.util.Log priority that is written.
    @JvmStatic var logLevel: Int = Log.WARN

    /**
     * Defaults to writing warnings through android.util.Log; as a public var it can be swapped at
     * runtime.
     */
    @JvmStatic var logger: MapLogSink = MapLogSink { tag, message -> Log.w(tag, message) }

    fun createMap(vararg pairs: Pair<String, Any?>): WritableMap {
        val map = WritableNativeMap()
        // Branch order matters: Int is tested before the general Number case, so 3 stays an int
        // while 3L or 2.5f become the doubles 3.0 and 2.5. Any other type, such as a List, throws
        // with the key named in the message.
        for ((key, value) in pairs) when (value) {
            null -> map.putNull(key)
            is Boolean -> map.putBoolean(key, value)
            is Int -> map.putInt(key, value)
            is Number -> map.putDouble(key, value.toDouble())
            is String -> map.putString(key, value)
            is ReadableMap -> map.putMap(key, value)
            is ReadableArray -> map.putArray(key, value)
            else -> throw IllegalArgumentException("Unsupported value for $key: $value")
        }
        return map
    }
}
