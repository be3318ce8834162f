/*
 * Watches viewport status changes and reports some of them to the camera as an event. Changes
 * whose reason is user interaction or a finished transition go on, and any other reason returns at
 * once. For the changes that pass, it works out whether the user location is followed. It also
 * gets values from the camera's i and g for the state being moved to, builds a payload map with
 * the reason as text, and passes a BackgroundScreen event to camera.e.handleEvent.
 */
package rnmbx.viewport

import com.mapbox.maps.plugin.viewport.ViewportStatus
import com.mapbox.maps.plugin.viewport.ViewportStatusObserver
import com.mapbox.maps.plugin.viewport.data.ViewportStatusChangeReason
import com.rnmapbox.rnmbx.components.camera.RNMBXCamera
import logging.MapLogger
import mapevents.BackgroundScreen

class ViewportStatusListener(val camera: RNMBXCamera) : ViewportStatusObserver {
    override fun onViewportStatusChanged(
        fromStatus: ViewportStatus,
        toStatus: ViewportStatus,
        reason: ViewportStatusChangeReason
    ) {
        // Though named for user interaction, this flag is also true for TRANSITION_SUCCEEDED.
        val isUserInteraction = (reason == ViewportStatusChangeReason.USER_INTERACTION ||
                reason == ViewportStatusChangeReason.TRANSITION_SUCCEEDED)
        if (!isUserInteraction) {
            return
        }

        // Idle counts as not following, and a state or a transition toward one counts as
        // following.
        val followUserLocation = when (toStatus) {
            ViewportStatus.Idle -> false
            is ViewportStatus.State, is ViewportStatus.Transition -> true
        }

        // For a transition the target state is used, so the values describe where the viewport is
        // heading, not where it started.
        val modeInt = when (toStatus) {
            is ViewportStatus.State -> camera.i(toStatus.state)
            ViewportStatus.Idle -> 0
            is ViewportStatus.Transition -> camera.i(toStatus.toState)
        }

        val modeStr = when (toStatus) {
            is ViewportStatus.State -> RNMBXCamera.g(toStatus.state)
            // Idle has no state, so followUserMode goes into the payload as null.
            ViewportStatus.Idle -> null
            is ViewportStatus.Transition -> RNMBXCamera.g(toStatus.toState)
        }

        val payload = MapLogger.createMap(
            "followUserMode" to modeStr,
            "followUserLocation" to followUserLocation,
            "fromViewportState" to RNMBXCamera.h(fromStatus),
            "toViewportState" to RNMBXCamera.h(toStatus),
            "reason" to when (reason) {
                ViewportStatusChangeReason.IDLE_REQUESTED -> "idleRequested"
                ViewportStatusChangeReason.TRANSITION_FAILED -> "transitionFailed"
                ViewportStatusChangeReason.TRANSITION_STARTED -> "transitionStarted"
                ViewportStatusChangeReason.TRANSITION_SUCCEEDED -> "transitionSucceeded"
                ViewportStatusChangeReason.USER_INTERACTION -> "userInteraction"
                else -> {
                    // Any other reason is logged as a warning first, then sent as its own text
                    // after the "unkown: " prefix.
                    val message = "toString; unkown reason: ${reason}"
                    // Warnings are only written at log level 5 (Log.WARN) or lower
                    if (MapLogger.logLevel <= 5) {
                        MapLogger.logger.w("RNMBXCamera", message)
                    }
                    "unkown: ${reason}"
                }
            }
        )

        // The event carries the camera, the modeInt worked out above and the payload map.
        camera.e.handleEvent(
            BackgroundScreen(
                camera,
                modeInt,
                payload
            )
        )
    }
}
