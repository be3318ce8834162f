package util

object Checks {
    /** Throws IllegalStateException (with message, when given) unless condition holds. */
    @JvmStatic
    fun checkState(message: String?, condition: Boolean) {
        if (!condition) throw IllegalStateException(message)
    }
}
