package core

// Waits for the new update's first result (and for AF to lock when mustWaitAf).
class AutoFocusRequest(private val controller: MeteringController, private val mustWaitAf: Boolean, private val startId: Long) {
    // True once the request is done.
    fun onCaptureResult(updateId: Long, afState: Int): Boolean {
        if (updateId < startId) return false
        if (!mustWaitAf) {
            controller.completeFocus(true)
            return true
        }
        // 4 = FOCUSED_LOCKED, 5 = NOT_FOCUSED_LOCKED
        if (afState != 4 && afState != 5) return false
        controller.completeFocus(afState == 4)
        return true
    }
}
