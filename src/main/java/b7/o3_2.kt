package b7

object o3_2 {
    // Font style: 0 normal, 1 italic.
    @JvmStatic
    fun a(style: Int, other: Int) = style == other
}
