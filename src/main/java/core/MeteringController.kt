/*
 * Keeps the focus and metering state of a camera controller: AF, AE and AWB regions, the completer
 * for the pending result, and timeout and reset futures on a scheduled executor. filterRegions
 * turns normalised points into sensor rectangles after cropTo has fitted the sensor area to the
 * aspect ratio. completeFocus settles the pending result with success or failure.
 * cancelFocusAndMetering clears all regions, passes null to the camera's setRepeating and fails
 * the pending result. Both clear the completer afterwards, so a later call finds nothing to
 * settle.
 */
package core

import android.graphics.Rect
import android.hardware.camera2.params.MeteringRectangle
import android.util.Rational
import camera.CameraException
import camera.MeteringPoint
import futures.SurfaceHolder
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

class MeteringController(val camera: Camera2Controller, val executor: ScheduledExecutorService) {
    var isActive = false
    var aspectRatio: Rational? = null
    var callback: AutoFocusRequest? = null
    /**
     * Settled either by completeFocus or, with a CameraException, by cancelFocusAndMetering.
     */
    var pendingCompleter: SurfaceHolder? = null
    var focusTimeoutFuture: ScheduledFuture<*>? = null
    var resetFuture: ScheduledFuture<*>? = null
    var afPoints = EMPTY_RECTS
    var aePoints = EMPTY_RECTS
    var awbPoints = EMPTY_RECTS
    var afEnabled = false
    var noAf = false
    var locked = false
    var retryCount = 0
    /**
     * TimeoutTask compares its own sequence with this one and does nothing when they differ, so a
     * stale timeout cannot end a newer request.
     */
    var sequence = 0

    /**
     * A false argument does nothing.
     */
    fun triggerAf(start: Boolean) {
        if (start) camera.triggerAf()
    }

    // At most maxRegions, centred on each point in the sensor crop to ratio; mode 1 AF, 2 AE, 4 AWB.
    fun filterRegions(points: List<*>?, maxRegions: Int, ratio: Rational, sensor: Rect, mode: Int): List<MeteringRectangle> {
        // Null points or a zero limit return an empty list before any cropping is done.
        if (points == null || maxRegions == 0) return emptyList()
        val crop = cropTo(sensor, ratio)
        // Entries that are not MeteringPoint are dropped, as are points with x or y outside 0 to
        // 1; only then are the first maxRegions survivors kept, and a negative maxRegions makes
        // take throw IllegalArgumentException.
        return points.filterIsInstance<MeteringPoint>()
            .filter { it.x in 0f..1f && it.y in 0f..1f }
            .take(maxRegions)
            .map { p ->
                val cx = crop.left + p.x * crop.width()
                val cy = crop.top + p.y * crop.height()
                // The square's side is size times the crop width, so a crop 4000 wide and a size
                // of 0.1 give half = 200 and a 400-pixel square around the centre.
                val half = p.size * crop.width() / 2
                // toInt truncates toward zero, so edges can shift by up to one pixel.
                val rect = Rect((cx - half).toInt(), (cy - half).toInt(), (cx + half).toInt(), (cy + half).toInt())
                // Clips the square to the crop; when they don't overlap, intersect returns false
                // and leaves rect as it was.
                rect.intersect(crop)
                // Every region gets the maximum weight, so all kept points count equally.
                MeteringRectangle(rect, MeteringRectangle.METERING_WEIGHT_MAX)
            }
    }

    /**
     * Centre-crops the sensor rectangle to the ratio, trimming the width when the sensor is wider
     * and the height otherwise.
     */
    private fun cropTo(sensor: Rect, ratio: Rational): Rect {
        val w = sensor.width()
        val h = sensor.height()
        // Compares w/h with the ratio by cross-multiplying in Long, which avoids division and int
        // overflow; 4000x3000 against 16:9 gives 36000 < 48000, so the else branch runs.
        return if (w.toLong() * ratio.denominator > h.toLong() * ratio.numerator) {
            // For 4000x3000 at 1:1, cw = 3000, so the crop runs from left + 500 to left + 3500 at
            // full height.
            val cw = (h * ratio.toFloat()).toInt()
            Rect(sensor.left + (w - cw) / 2, sensor.top, sensor.left + (w + cw) / 2, sensor.bottom)
        } else {
            // For 4000x3000 at 16:9, ch = 2250, so the crop runs from top + 375 to top + 2625 at
            // full width.
            val ch = (w / ratio.toFloat()).toInt()
            Rect(sensor.left, sensor.top + (h - ch) / 2, sensor.right, sensor.top + (h + ch) / 2)
        }
    }

    fun completeFocus(success: Boolean) {
        pendingCompleter?.set(success)
        pendingCompleter = null
    }

    fun cancelFocusAndMetering() {
        // The three region fields go back to the one shared empty array, and AF is turned off
        // before the repeating request is changed.
        afPoints = EMPTY_RECTS
        aePoints = EMPTY_RECTS
        awbPoints = EMPTY_RECTS
        afEnabled = false
        camera.setRepeating(null)
        // Whoever waits on the pending result gets a CameraException instead of a value.
        pendingCompleter?.setException(CameraException("Cancelled by cancelFocusAndMetering()"))
        pendingCompleter = null
    }

    companion object {
        @JvmField
        val EMPTY_RECTS = arrayOf<MeteringRectangle>()
    }
}
