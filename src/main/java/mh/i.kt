package mh

/** String helpers for scripts. */
object i {
    /** The text with its common indent and blank first/last lines removed (trimIndent). */
    @JvmStatic
    fun b(text: String): String = text.trimIndent()
}
