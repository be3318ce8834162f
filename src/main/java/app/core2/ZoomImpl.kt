/*
 * Zoom contract: requests settle through a one-shot ResultCompleter, zoom state is written into
 * capture options, and capture results feed back in.
 */
package app.core2

import android.graphics.Rect
import android.hardware.camera2.TotalCaptureResult
import app.concurrent.ResultCompleter
import app.config.CaptureOptionsBuilder

interface ZoomImpl {
    fun setZoomRatio(zoomRatio: Float, zoomCallback: ResultCompleter)

    fun resetZoom()

    fun applyTo(config: CaptureOptionsBuilder)

    fun onCaptureResult(captureResult: TotalCaptureResult)

    fun getMaxZoomRatio(): Float

    fun getMinZoomRatio(): Float

    fun getActiveArraySize(): Rect
}
