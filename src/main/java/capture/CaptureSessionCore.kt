/*
 * finishClose sets RELEASED from any state, skipping CLOSED and RELEASING; the opener's stop only
 * sets a flag.
 */
package capture

class CaptureSessionCore(@JvmField var state: State) {
    enum class State { UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED }

    class Opener {
        var stopped = false
        fun stop() {
            stopped = true
        }
    }

    @JvmField val lock = Any()
    @JvmField val opener = Opener()

    fun finishClose() {
        state = State.RELEASED
    }
}
