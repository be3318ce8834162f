/*
 * Argument and null checks: checkArgument formats its message only when failing; checkNotNull
 * returns the value or throws NullPointerException with the message.
 */
package common

object Preconditions {
    @JvmStatic
    fun checkArgument(condition: Boolean, format: String, vararg args: Any?) {
        if (!condition) throw IllegalArgumentException(String.format(format, *args))
    }

    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
