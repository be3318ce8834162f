package constraints

/** Text for constraint log messages. */
object ConstraintsFormatter {
    @JvmStatic
    fun format(value: Any?): String = "for $value"
}
