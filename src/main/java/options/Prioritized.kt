package options

/** An option with a priority (lower goes first) that may be unavailable. */
interface Prioritized {
    fun getPriority(): Int

    fun isAvailable(): Boolean
}
