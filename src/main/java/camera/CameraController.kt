/*
 * Holds one camera's mutable state: lifecycle state, last device error, open device and sessions
 * being released; debugLog prefixes each line with the camera id.
 */
package camera

import android.util.Log

class CameraController(val id: String) {
    enum class State { INITIALIZED, RELEASING, OPENING, OPENED, CLOSING, REOPENING_QUIRK, REOPENING, RELEASED }

    var state: State = State.INITIALIZED
    // 0 means none.
    var deviceError: Int = 0
    var cameraDevice: AutoCloseable? = null
    val releasingSessions: MutableSet<CaptureSession> = LinkedHashSet()

    fun debugLog(message: String, t: Throwable?) {
        Log.d("CameraController", "{Camera@$id} $message", t)
    }
}
