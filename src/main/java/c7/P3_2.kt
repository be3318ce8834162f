package c7

object P3_2 {
    // Checks that a value the SDK's component hands out is there.
    @JvmStatic
    fun a(value: Any?) {
        if (value == null) throw NullPointerException("Cannot return null from a non-@Nullable component method")
    }
}
