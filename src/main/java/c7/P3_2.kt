package c7

object P3_2 {
    /** A value the SDK's component hands out must be there. */
    @JvmStatic
    fun a(value: Any?) {
        if (value == null) throw NullPointerException("Cannot return null from a non-@Nullable component method")
    }
}
