/*
 * Throws an IllegalArgumentException with no message when the condition is false.
 */
package media

object Checks {
    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }
}
