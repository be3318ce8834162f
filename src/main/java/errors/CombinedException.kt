/*
 * Carries two failures at once: the first becomes the cause and the second a suppressed exception.
 */
package errors

class CombinedException(val first: Throwable, val second: Throwable) : RuntimeException("2 exceptions occurred.", first) {
    init {
        addSuppressed(second)
    }
}
