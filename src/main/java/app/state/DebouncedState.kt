package app.state


/** A state change held back briefly: [values] take the update, [handler] runs the pending task. */
class DebouncedState(val handler: Canceller, val values: Values, val pendingTask: Runnable) {
    var scheduled = false

    fun interface Values {
        fun update(key: Any?, value: Boolean)
    }

    /** Cancels a posted task. */
    fun interface Canceller {
        fun cancel(task: Runnable)
    }
}
