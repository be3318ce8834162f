/*
 * Tests ZoomController against camera characteristics built with Robolectric shadows, using a zoom
 * range of 0.5 to 8 and a chosen list of settings overrides. It checks how a pending setZoomRatio
 * completer is cancelled by a newer request or failed by resetZoom. It also checks which capture
 * options applyTo writes.
 */
package app.core2

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.util.Range
import androidx.camera.core.impl.W_2
import app.bridge.OperationCanceledException
import app.camera.CameraProperties
import app.concurrent.ResultCompleter
import app.config.CaptureOptionsBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowTotalCaptureResult

@RunWith(RobolectricTestRunner::class)
class ZoomControllerTest {
    /**
     * overrides sets whether the camera advertises the zoom settings override.
     */
    private fun controller(overrides: IntArray) = CameraProperties(ShadowCameraCharacteristics.newCameraCharacteristics().also {
        val shadow = Shadow.extract<ShadowCameraCharacteristics>(it)
        shadow.set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, Range(0.5f, 8f))
        shadow.set(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES, overrides)
    }).let(::ZoomController)

    @Test fun newRatioCancelsPendingAndResetFailsIt() {
        val zoom = controller(intArrayOf())
        val first = ResultCompleter(); val second = ResultCompleter()
        zoom.setZoomRatio(2f, first)
        // The second request cancels the first completer with OperationCanceledException.
        zoom.setZoomRatio(3f, second)
        assertEquals("There is a new zoomRatio being set", (first.error as OperationCanceledException).message)
        // A capture result with nothing set does not complete the pending request.
        zoom.onCaptureResult(ShadowTotalCaptureResult.newTotalCaptureResult())
        assertFalse(second.isDone)
        // resetZoom fails the pending completer with "Camera is not active." and puts the ratio
        // back to 1.
        zoom.resetZoom()
        assertEquals("Camera is not active.", second.error.message)
        assertEquals(1f, zoom.zoomRatio)
        assertEquals(0.5f to 8f, zoom.getMinZoomRatio() to zoom.getMaxZoomRatio())
    }

    @Test fun applyToSetsRatioAndOverrideWhenListed() {
        // Without the override advertised, applyTo writes only the zoom ratio, at its default of
        // 1, with REQUIRED priority.
        val plain = CaptureOptionsBuilder().also { controller(intArrayOf()).applyTo(it) }
        assertEquals(mapOf(CaptureRequest.CONTROL_ZOOM_RATIO to (1f to W_2.REQUIRED)), plain.options)
        // When CONTROL_SETTINGS_OVERRIDE_ZOOM is advertised, applyTo also sets
        // CONTROL_SETTINGS_OVERRIDE to it, next to the ratio of 4.
        val zoom = controller(intArrayOf(CaptureRequest.CONTROL_SETTINGS_OVERRIDE_ZOOM))
        zoom.setZoomRatio(4f, ResultCompleter())
        val withOverride = CaptureOptionsBuilder().also { zoom.applyTo(it) }
        assertEquals(4f to W_2.REQUIRED, withOverride.options[CaptureRequest.CONTROL_ZOOM_RATIO])
        assertEquals(CaptureRequest.CONTROL_SETTINGS_OVERRIDE_ZOOM to W_2.REQUIRED, withOverride.options[CaptureRequest.CONTROL_SETTINGS_OVERRIDE])
    }
}
