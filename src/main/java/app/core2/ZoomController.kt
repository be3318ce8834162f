/*
 * Keeps a camera zoom ratio and completes a waiting callback once a capture result shows that
 * ratio was requested. setZoomRatio stores the ratio, fails any earlier callback with a
 * cancellation and records the new target. applyTo writes the ratio into each capture's options,
 * and onCaptureResult completes the callback when a result's request carries the target. resetZoom
 * returns to 1.0 and fails a waiting callback.
 */
package app.core2

import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.util.Range
import androidx.camera.core.impl.W_2
import app.bridge.OperationCanceledException
import app.camera.CameraProperties
import app.concurrent.ResultCompleter
import app.config.CaptureOptionsBuilder

class ZoomController(val cameraProperties: CameraProperties) : ZoomImpl {

    var zoomRatio = 1.0f

    override fun setZoomRatio(zoomRatio: Float, zoomCallback: ResultCompleter) {
        this.zoomRatio = zoomRatio

        // Failing the old callback before replacing it means at most one caller waits for a zoom
        // at a time.
        this.zoomCallback?.setException(OperationCanceledException("There is a new zoomRatio being set"))
        this.targetZoomRatio = this.zoomRatio
        this.zoomCallback = zoomCallback
    }

    val zoomRange: Range<Float>? =
        cameraProperties.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)

    var zoomCallback: ResultCompleter? = null
    var targetZoomRatio: Float = 1.0f
    var zoomOverrideSupported = false

    init {
        // The override key is available only on API 34 and later, so on older versions
        // zoomOverrideSupported stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val availableSettingsOverrides: IntArray? =
                (cameraProperties.characteristicsHolder.characteristics as CameraCharacteristics)
                    .get(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES)

            val isExtensionsZoomOnlySupported = availableSettingsOverrides?.any {
                it == CaptureRequest.CONTROL_SETTINGS_OVERRIDE_ZOOM
            } ?: false

            zoomOverrideSupported = isExtensionsZoomOnlySupported
        }
    }

    override fun resetZoom() {
        zoomRatio = 1.0f
        zoomCallback?.let {
            it.setException(OperationCanceledException("Camera is not active."))
            zoomCallback = null
        }
    }

    override fun applyTo(config: CaptureOptionsBuilder) {
        // Apply zoom ratio
        config.setOption<Float>(
            CaptureRequest.CONTROL_ZOOM_RATIO,

            zoomRatio,

            W_2.REQUIRED
        )

        // Apply zoom override
        if (zoomOverrideSupported) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                config.setOption<Int>(
                    CaptureRequest.CONTROL_SETTINGS_OVERRIDE,

                    CaptureRequest.CONTROL_SETTINGS_OVERRIDE_ZOOM,

                    W_2.REQUIRED
                )
            }
        }
    }

    override fun onCaptureResult(captureResult: TotalCaptureResult) {
        zoomCallback?.let {
            // A result whose request carries no zoom ratio returns early and leaves the callback
            // waiting.
            val captureResultZoomRatio = captureResult.request?.get(CaptureRequest.CONTROL_ZOOM_RATIO) ?: return
            // The comparison uses exact float equality. A target of 2.0f completes only when a
            // request carries exactly 2.0f.
            if (targetZoomRatio == captureResultZoomRatio) {
                it.set(null)
                zoomCallback = null
            }
        }
    }

    /**
     * This throws a NullPointerException when the camera reports no zoom ratio range.
     */
    override fun getMaxZoomRatio(): Float = zoomRange!!.upper

    override fun getMinZoomRatio(): Float = zoomRange!!.lower

    override fun getActiveArraySize(): Rect =
        cameraProperties.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)!!
}
