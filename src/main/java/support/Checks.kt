package support

/** Argument and state checks. */
object Checks {
    @JvmStatic
    fun checkState(message: String, condition: Boolean) = Preconditions.checkState(message, condition)

    /** Throws IllegalArgumentException with the message unless the condition holds. */
    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }
}
