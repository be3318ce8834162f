// Stand-in for the Mapbox Maps viewport plugin: the viewport is idle, in a state, or moving to one,
// and its observers hear each change.
package com.mapbox.maps.plugin.viewport

import com.mapbox.maps.plugin.viewport.data.ViewportStatusChangeReason

interface ViewportState

/** A state in which the camera follows the location puck. */
class FollowPuckViewportState : ViewportState

sealed class ViewportStatus {
    object Idle : ViewportStatus()
    data class State(val state: ViewportState) : ViewportStatus()
    data class Transition(val toState: ViewportState) : ViewportStatus()
}

fun interface ViewportStatusObserver {
    fun onViewportStatusChanged(from: ViewportStatus, to: ViewportStatus, reason: ViewportStatusChangeReason)
}
