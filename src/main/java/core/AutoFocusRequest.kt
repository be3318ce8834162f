package core

/** Waits for the first result of the new session update (and, when mustWaitAf, for AF to lock), then settles the focus. */
class AutoFocusRequest(private val controller: MeteringController, private val mustWaitAf: Boolean, private val startId: Long) {
    /** True once the request is done. */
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
