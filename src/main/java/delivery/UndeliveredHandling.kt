package delivery

object UndeliveredHandling {
    /**
     * Calls [onUndelivered] with [element]; a failure comes back (added to [previous] when one is
     * given) instead of being thrown.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun invokeSafely(onUndelivered: Function1<*, *>?, element: Any?, previous: Throwable?): Throwable? {
        if (onUndelivered == null) return previous
        try {
            (onUndelivered as (Any?) -> Any?)(element)
        } catch (e: Throwable) {
            if (previous != null && previous.cause !== e) {
                previous.addSuppressed(e)
                return previous
            }
            return RuntimeException("Exception in undelivered element handler for $element", e)
        }
        return previous
    }
}
