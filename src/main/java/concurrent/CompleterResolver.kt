package concurrent

/** Hands a completer to whoever will settle it; returns a label for the pending result. */
fun interface CompleterResolver {
    fun attachCompleter(completer: Completer): Any?
}
