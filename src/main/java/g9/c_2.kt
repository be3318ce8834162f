/*
 * Converts an Android Location into React Native maps: payload builds a coords map plus a
 * timestamp, and r wraps that payload in an event map with a type string.
 */
package g9

import android.location.Location
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap

// A user location update for JavaScript.
class c_2(private val location: Location) {
    // The event as a map: its type, and the fix's coordinates and time.
    fun r(): WritableMap {
        val event = WritableNativeMap()
        event.putString("type", "userlocationdupdated")
        event.putMap("payload", payload())
        return event
    }

    fun payload(): WritableMap {
        val coords = WritableNativeMap()
        coords.putDouble("longitude", location.longitude)
        coords.putDouble("latitude", location.latitude)
        coords.putDouble("altitude", location.altitude)
        // Float readings are widened to double, and the heading is read from the Location's
        // bearing.
        coords.putDouble("accuracy", location.accuracy.toDouble())
        coords.putDouble("heading", location.bearing.toDouble())
        coords.putDouble("speed", location.speed.toDouble())
        val payload = WritableNativeMap()
        payload.putMap("coords", coords)
        // Location time is in epoch milliseconds and is sent as a double.
        payload.putDouble("timestamp", location.time.toDouble())
        return payload
    }
}
