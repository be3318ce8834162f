package support

/** Argument and state checks. */
object Checks {
    @JvmStatic
    fun checkState(message: String, condition: Boolean) = Preconditions.checkState(message, condition)
}
