package r5

enum class Priority { DEFAULT, VERY_LOW, HIGHEST }

// Maps stored priority numbers back to priorities.
object a_2 {
    @JvmStatic
    fun b(value: Int): Priority =
        Priority.entries.getOrNull(value) ?: throw IllegalArgumentException("Unknown Priority for value $value")
}
