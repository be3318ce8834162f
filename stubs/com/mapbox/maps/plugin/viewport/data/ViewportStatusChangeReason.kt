// Stand-in for the Mapbox viewport plugin: why the viewport status changed.
package com.mapbox.maps.plugin.viewport.data

/**
 * Five fixed instances, compared by identity; toString returns the name.
 */
class ViewportStatusChangeReason private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val IDLE_REQUESTED = ViewportStatusChangeReason("IDLE_REQUESTED")
        @JvmField val TRANSITION_STARTED = ViewportStatusChangeReason("TRANSITION_STARTED")
        @JvmField val TRANSITION_SUCCEEDED = ViewportStatusChangeReason("TRANSITION_SUCCEEDED")
        @JvmField val TRANSITION_FAILED = ViewportStatusChangeReason("TRANSITION_FAILED")
        @JvmField val USER_INTERACTION = ViewportStatusChangeReason("USER_INTERACTION")
    }
}
