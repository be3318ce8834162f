package core

import android.graphics.Rect
import camera.CameraException
import futures.SurfaceHolder

class SensorSource(private val activeArray: Rect) {
    var zoomRatio = 1.0f
        private set
    private var pending: SurfaceHolder? = null

    fun activeArraySize(): Rect = Rect(activeArray)

    // Settles once a capture result shows ratio; a newer request fails the older one.
    fun setZoom(ratio: Float, completer: SurfaceHolder) {
        pending?.setException(CameraException("There is a new zoomRatio being set"))
        zoomRatio = ratio
        pending = completer
    }

    fun onCaptureResult(resultRatio: Float) {
        if (resultRatio == zoomRatio) {
            pending?.set(null)
            pending = null
        }
    }
}
