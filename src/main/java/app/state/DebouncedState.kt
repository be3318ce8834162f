/*
 * Bundles a cancel hook, a key/boolean value sink and one pending task, plus a scheduled flag.
 */
package app.state


class DebouncedState(val handler: Canceller, val values: Values, val pendingTask: Runnable) {
    var scheduled = false

    fun interface Values {
        fun update(key: Any?, value: Boolean)
    }

    fun interface Canceller {
        fun cancel(task: Runnable)
    }
}
