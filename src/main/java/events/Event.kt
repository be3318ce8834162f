package events

import com.facebook.react.bridge.WritableMap

/** An event sent to React: its registration key, type, time and JSON form. */
interface Event {
    fun getKey(): String

    fun getType(): String

    fun getTimestamp(): Long

    fun toJSON(): WritableMap
}
