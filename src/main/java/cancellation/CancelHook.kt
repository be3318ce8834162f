package cancellation

/** Cancels what it was set up for. */
fun interface CancelHook {
    fun cancel()
}
