package support

object Preconditions {
    /** Throws IllegalStateException with the message unless the condition holds. */
    @JvmStatic
    fun checkState(message: String, condition: Boolean) {
        if (!condition) throw IllegalStateException(message)
    }
}
