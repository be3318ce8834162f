package eb

object c_2 {
    /** Appends the type's simple name and the suffix to the builder and gives the text. */
    @JvmStatic
    fun i(type: Class<*>, builder: StringBuilder, suffix: String) = builder.append(type.simpleName).append(suffix).toString()
}
