package collections

/** Builds maps from pairs. */
object PairMaps {
    /** A map of the pairs, in their order; a later pair replaces an earlier one with the same key. */
    @JvmStatic
    fun <K, V> fromPairs(vararg pairs: Pair<K, V>): Map<K, V> = linkedMapOf(*pairs)
}
