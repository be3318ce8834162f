package capture

/** A camera capture session: its state, the opener of its session, and the lock over both. */
class CaptureSessionCore(@JvmField var state: State) {
    enum class State { UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED }

    /** Opens the session; stopping it drops an open in progress. */
    class Opener {
        var stopped = false
        fun stop() {
            stopped = true
        }
    }

    @JvmField val lock = Any()
    @JvmField val opener = Opener()

    /** Ends the close: the session is released. */
    fun finishClose() {
        state = State.RELEASED
    }
}
