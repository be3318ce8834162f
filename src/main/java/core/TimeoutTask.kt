package core

// Kind 2: focus gives up; 3: metering is cancelled. Only the request with this sequence.
class TimeoutTask(private val controller: MeteringController, private val sequence: Int, private val kind: Int) : Runnable {
    override fun run() {
        if (controller.sequence != sequence) return
        if (kind == 2) controller.completeFocus(false) else controller.cancelFocusAndMetering()
    }
}
