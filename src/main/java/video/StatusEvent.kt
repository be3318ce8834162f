package video

/** A recording's status update: its output options and the bytes recorded so far. */
data class StatusEvent(val outputOptions: Any?, val recordedBytes: Long)
