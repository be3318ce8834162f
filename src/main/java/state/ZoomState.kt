package state

import core.ZoomControl

/** A snapshot of the zoom: ratio and its range. */
data class ZoomState(val zoomRatio: Float, val minZoomRatio: Float, val maxZoomRatio: Float) {
    companion object {
        @JvmStatic
        fun fromZoomControl(control: ZoomControl) = ZoomState(control.ratio, control.minRatio, control.maxRatio)
    }
}
