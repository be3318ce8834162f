package mh

/** String helpers. */
object o_2 {
    /** Whether [text] starts with [prefix]. */
    @JvmStatic
    fun m(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
