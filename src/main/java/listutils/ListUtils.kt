/*
 * Static helpers for Java callers; plus on lists and maps returns a new collection and leaves its
 * input unchanged.
 */
package listutils

object ListFactory {
    @JvmStatic
    fun <T> singletonList(item: T): List<T> = java.util.Collections.singletonList(item)
}

object CollectionUtils {
    @JvmStatic
    fun <T> plus(list: List<T>, item: T): List<T> = list + item

    /**
     * Throws NoSuchElementException when keys is empty.
     */
    @JvmStatic
    fun <T> firstKey(keys: Iterable<T>): T = keys.first()
}

object MapUtils {
    @JvmStatic
    fun <K, V> plus(map: Map<K, V>, pair: Pair<K, V>): Map<K, V> = map + pair
}
