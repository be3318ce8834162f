/*
 * Runs an optional handler for an element that was not delivered and returns any throwable it
 * raises instead of throwing it, merging it with an earlier failure.
 */
package delivery

object UndeliveredHandling {
    // A failure is returned (added to previous when given) instead of thrown.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun invokeSafely(onUndelivered: Function1<*, *>?, element: Any?, previous: Throwable?): Throwable? {
        // Without a handler, the earlier failure, or null, is returned unchanged.
        if (onUndelivered == null) return previous
        try {
            (onUndelivered as (Any?) -> Any?)(element)
        } catch (e: Throwable) {
            // Adds e to previous as suppressed unless e is already previous's cause; in that case,
            // or when previous is null, e is wrapped in a new RuntimeException, and previous is
            // not returned.
            if (previous != null && previous.cause !== e) {
                previous.addSuppressed(e)
                return previous
            }
            return RuntimeException("Exception in undelivered element handler for $element", e)
        }
        return previous
    }
}
