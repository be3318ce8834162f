package utils

object ListUtils {
    /** A one-item list. */
    @JvmStatic
    fun <T> listOf(item: T): List<T> = java.util.Collections.singletonList(item)
}
