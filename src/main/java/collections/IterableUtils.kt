/*
 * Returns an Iterable's size if it is a Collection, else the caller's default, without iterating
 * it.
 */
package collections

object IterableUtils {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
