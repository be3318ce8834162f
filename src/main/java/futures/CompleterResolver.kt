package futures

/** Hands a completer to whoever will settle it; returns a tag describing the pending result. */
fun interface CompleterResolver {
    fun attachResult(completer: ResultCompleter?): Any
}
