/*
 * Copies a collection into an insertion-ordered set and drops duplicates; for example, [b, a, b]
 * gives {b, a}.
 */
package utils

object CollectionUtils {
    @JvmStatic
    fun <T> toSet(items: Collection<T>): Set<T> = LinkedHashSet(items)
}
