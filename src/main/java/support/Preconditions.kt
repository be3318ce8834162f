/*
 * Throws IllegalStateException with the message when the condition is false.
 */
package support

object Preconditions {
    @JvmStatic
    fun checkState(message: String, condition: Boolean) {
        if (!condition) throw IllegalStateException(message)
    }
}
