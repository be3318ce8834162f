package listutils

/** List helpers. */
object ListFactory {
    @JvmStatic
    fun <T> singletonList(item: T): List<T> = java.util.Collections.singletonList(item)
}

object CollectionUtils {
    /** A new list: [list] followed by [item]. */
    @JvmStatic
    fun <T> plus(list: List<T>, item: T): List<T> = list + item

    /** The first of [keys]; none throws NoSuchElementException. */
    @JvmStatic
    fun <T> firstKey(keys: Iterable<T>): T = keys.first()
}

object MapUtils {
    /** A new map: [map] with [pair] added, replacing a value under the same key. */
    @JvmStatic
    fun <K, V> plus(map: Map<K, V>, pair: Pair<K, V>): Map<K, V> = map + pair
}
