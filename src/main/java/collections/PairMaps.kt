/*
 * Builds a LinkedHashMap from pairs in order; a repeated key keeps its first position but its last
 * value.
 */
package collections

object PairMaps {
    @JvmStatic
    fun <K, V> fromPairs(vararg pairs: Pair<K, V>): Map<K, V> = linkedMapOf(*pairs)
}
