package work

/** Work that can still be cancelled. */
fun interface PendingWork {
    fun cancel()
}
