/*
 * An event exposes its key, type and timestamp, and converts itself to a React Native map.
 */
package events

import com.facebook.react.bridge.WritableMap

interface Event {
    fun getKey(): String

    fun getType(): String

    fun getTimestamp(): Long

    fun toJSON(): WritableMap
}
