package app.retry

class RetryableException(message: String) : Exception(message)

// A retryable failure reposts retryRunnable a second later.
abstract class RetryScheduler {
    abstract val retryRunnable: Runnable

    abstract fun attempt()
}
