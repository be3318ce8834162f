package layoutprops

// "auto", a percent ("50%") or a number of dp ("120").
sealed class Dimension {
    object Auto : Dimension() { override fun toString() = "auto" }
    data class Percent(val fraction: Float) : Dimension() { override fun toString() = "${(fraction * 100).toInt()}%" }
    data class Absolute(val dp: Int) : Dimension() { override fun toString() = dp.toString() }

    companion object {
        // Null or "auto" is Auto; text neither a percent nor a whole number is refused.
        @JvmStatic
        fun parse(value: String?): Dimension = when {
            value == null || value == "auto" -> Auto
            value.endsWith("%") -> value.dropLast(1).toFloatOrNull()?.let { Percent(it / 100f) }
            else -> value.toIntOrNull()?.let { Absolute(it) }
        } ?: throw IllegalArgumentException("Invalid dimension: $value")
    }
}
