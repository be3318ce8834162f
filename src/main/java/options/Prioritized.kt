package options

// Lower priority goes first.
interface Prioritized {
    fun getPriority(): Int

    fun isAvailable(): Boolean
}
