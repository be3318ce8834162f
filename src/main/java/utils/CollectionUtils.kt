package utils

object CollectionUtils {
    /** A set of [items] in their order. */
    @JvmStatic
    fun <T> toSet(items: Collection<T>): Set<T> = LinkedHashSet(items)
}
