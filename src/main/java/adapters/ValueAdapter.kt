package adapters

import android.location.Location
import com.facebook.react.bridge.WritableMap

// kind 1 wraps a web message port; the Location constructor wraps a position fix.
class ValueAdapter(val kind: Int, val flag: Boolean) {
    var value: Any? = null

    constructor(location: Location) : this(0, false) {
        value = location
    }

    // As JavaScript sees a position: coords and timestamp.
    fun toMap(): WritableMap = g9.c_2(value as Location).payload()
}
