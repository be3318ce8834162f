/*
 * Holds the camera, zoom control and sensor source, with an active flag that starts as false and a
 * zoom state read from the zoom control at construction. The zoom state changes only through
 * updateZoomState.
 */
package zoom

import core.Camera2Controller
import core.SensorSource
import core.ZoomControl
import state.ZoomState

class ZoomController(val camera: Camera2Controller, val zoomControl: ZoomControl, val sensorSource: SensorSource) {
    var isActive = false
    var zoomState: ZoomState = ZoomState.fromZoomControl(zoomControl)
        private set

    fun updateZoomState(state: ZoomState) {
        zoomState = state
    }
}
