package common

object Preconditions {
    /** Throws IllegalArgumentException with the formatted message unless condition holds. */
    @JvmStatic
    fun checkArgument(condition: Boolean, format: String, vararg args: Any?) {
        if (!condition) throw IllegalArgumentException(String.format(format, *args))
    }

    /** value, or NullPointerException with message when it is null. */
    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
