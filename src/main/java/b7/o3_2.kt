package b7

object o3_2 {
    /** Whether a font style is the given one (0 normal, 1 italic). */
    @JvmStatic
    fun a(style: Int, other: Int) = style == other
}
