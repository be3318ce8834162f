/*
 * Tracks autofocus state for a camera. It stores a repeating request and a capture callback,
 * counts AF triggers, hands out rising session update ids, and picks a supported AF mode from the
 * camera characteristics. Capture results go to the repeating request, which is cleared once it
 * reports done.
 */
package core

import android.hardware.camera2.CameraCharacteristics
import androidx.camera.view.d_2

class Camera2Controller(val info: Info, val characteristics: Map<CameraCharacteristics.Key<*>, Any?>) {
    class Info(val sensorSource: SensorSource)

    val viewState = d_2()
    var captureCallback: AutoFocusRequest? = null
        private set
    var repeating: AutoFocusRequest? = null
        private set
    var afTriggers = 0
        private set
    private var sessionUpdateId = 0L

    fun setCaptureCallback(callback: AutoFocusRequest?) {
        captureCallback = callback
    }

    fun setRepeating(callback: AutoFocusRequest?) {
        repeating = callback
    }

    fun triggerAf() {
        afTriggers++
    }

    // Starts the next session update; returns its id.
    fun currentTimestamp(): Long = ++sessionUpdateId

    // preferred when supported, else continuous-picture (4), else auto (1), else off (0).
    fun afMode(preferred: Int): Int {
        // A camera that lists no AF modes gets 0; modes [0, 1] with preferred 3 give 1.
        val modes = characteristics[CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES] as IntArray? ?: return 0
        return when {
            preferred in modes -> preferred
            4 in modes -> 4
            1 in modes -> 1
            else -> 0
        }
    }

    fun onCaptureResult(updateId: Long, afState: Int) {
        if (repeating?.onCaptureResult(updateId, afState) == true) repeating = null
    }
}
