package camera

import android.util.Log

/** A camera's open/close state, the sessions still being released and the open device. */
class CameraController(val id: String) {
    enum class State { INITIALIZED, RELEASING, OPENING, OPENED, CLOSING, REOPENING_QUIRK, REOPENING, RELEASED }

    var state: State = State.INITIALIZED
    /** The last device error; 0 means none. */
    var deviceError: Int = 0
    var cameraDevice: AutoCloseable? = null
    val releasingSessions: MutableSet<CaptureSession> = LinkedHashSet()

    fun debugLog(message: String, t: Throwable?) {
        Log.d("CameraController", "{Camera@$id} $message", t)
    }
}
