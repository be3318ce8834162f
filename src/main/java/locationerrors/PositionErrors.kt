/*
 * Builds a React Native bridge map for a position error. The map holds the given code and message,
 * plus the fixed codes 1, 2 and 3 under their names so JavaScript can compare against them.
 */
package locationerrors

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

object PositionErrors {
    @JvmStatic
    fun create(code: Int, message: String): WritableMap = Arguments.createMap().apply {
        putInt("code", code)
        putString("message", message)
        putInt("PERMISSION_DENIED", 1)
        putInt("POSITION_UNAVAILABLE", 2)
        putInt("TIMEOUT", 3)
    }
}
