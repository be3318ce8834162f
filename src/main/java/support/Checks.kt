/*
 * Throws IllegalStateException or IllegalArgumentException with the message when the condition is
 * false; state checks delegate to Preconditions.
 */
package support

object Checks {
    @JvmStatic
    fun checkState(message: String, condition: Boolean) = Preconditions.checkState(message, condition)

    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }
}
