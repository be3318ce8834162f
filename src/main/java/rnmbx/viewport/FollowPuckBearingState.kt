/*
 * Holds a follow-puck bearing that may be null, and toString reports it under the name
 * FollowPuckViewportStateBearingOrNull.
 */
package rnmbx.viewport

import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateBearing

data class FollowPuckBearingState(val state: FollowPuckViewportStateBearing?) {
    override fun toString(): String = "FollowPuckViewportStateBearingOrNull(state=" + state + ")"
}
