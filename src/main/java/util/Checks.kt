/*
 * Throws IllegalStateException with the given message, which may be null, when the condition is
 * false.
 */
package util

object Checks {
    @JvmStatic
    fun checkState(message: String?, condition: Boolean) {
        if (!condition) throw IllegalStateException(message)
    }
}
