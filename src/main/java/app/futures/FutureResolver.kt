package app.futures

/** Starts the work that completes a future; returns a tag naming it. */
fun interface FutureResolver {
    fun attachCompleter(completer: FutureCompleter): Any
}
