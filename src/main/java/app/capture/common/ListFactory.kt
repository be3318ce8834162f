package app.capture.common

/** Builds read-only lists in the given order. */
object ListFactory {
    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = items.toList()
}
