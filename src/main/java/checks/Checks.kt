package checks

object Checks {
    /** Throws NullPointerException with [message] when [value] is null. */
    @JvmStatic
    fun notNull(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }

    /** Throws IllegalArgumentException with [message] when [condition] is false. */
    @JvmStatic
    fun argument(message: String, condition: Boolean) {
        require(condition) { message }
    }
}
