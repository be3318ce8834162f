/*
 * Snapshots a zoom control's current, minimum and maximum ratios into an immutable value that
 * compares by all three.
 */
package state

import core.ZoomControl

data class ZoomState(val zoomRatio: Float, val minZoomRatio: Float, val maxZoomRatio: Float) {
    companion object {
        @JvmStatic
        fun fromZoomControl(control: ZoomControl) = ZoomState(control.ratio, control.minRatio, control.maxRatio)
    }
}
