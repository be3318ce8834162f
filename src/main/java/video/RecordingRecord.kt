/*
 * Tracks one recording's output options, its persistence and the status events it receives, in
 * order. finalizeCode stays -1 until finalized is called, and each later call overwrites both code
 * and error.
 */
package video

class RecordingRecord(val outputOptions: Any?, val persistent: Boolean = false) {
    val statuses = mutableListOf<StatusEvent>()
    var finalizeCode = -1
        private set
    var finalizeError: Throwable? = null
        private set

    fun updateStatus(event: StatusEvent) {
        statuses += event
    }

    fun finalized(code: Int, error: Throwable?) {
        finalizeCode = code
        finalizeError = error
    }
}
