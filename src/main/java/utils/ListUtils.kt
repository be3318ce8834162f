/*
 * Wraps one item, null allowed, in an immutable single-element list.
 */
package utils

object ListUtils {
    @JvmStatic
    fun <T> listOf(item: T): List<T> = java.util.Collections.singletonList(item)
}
