package media

object Checks {
    /** Fails with IllegalArgumentException when expression is false. */
    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }
}
