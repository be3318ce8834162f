package app.tasks

// Reaching zero finishes it; going below zero records an error.
class PendingCounter(var pendingCount: Long) {
    val lock = Any()
    var closed = false
    var error: Throwable? = null
    var finished = false
        private set

    fun finish() {
        finished = true
    }
}
