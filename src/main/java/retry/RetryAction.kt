package retry

/** Whether a failed load runs again, and after how long. */
data class RetryAction(val retry: Boolean, val delayMs: Long)
