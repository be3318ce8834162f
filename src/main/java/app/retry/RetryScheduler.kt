package app.retry

/** A failure worth retrying. */
class RetryableException(message: String) : Exception(message)

/** Runs an [attempt]; a retryable failure reposts [retryRunnable] a second later. */
abstract class RetryScheduler {
    abstract val retryRunnable: Runnable

    abstract fun attempt()
}
