/*
 * Immutable retry decision: whether to retry, and the delay in milliseconds.
 */
package retry

data class RetryAction(val retry: Boolean, val delayMs: Long)
