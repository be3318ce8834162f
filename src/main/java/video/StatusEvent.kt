/*
 * Immutable status snapshot holding the output options and the bytes recorded so far.
 */
package video

data class StatusEvent(val outputOptions: Any?, val recordedBytes: Long)
