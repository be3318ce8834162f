/*
 * Returns a new insertion-ordered mutable copy of a map; the keys and values themselves are
 * shared.
 */
package maputil

object MapCopier {
    @JvmStatic
    fun mutableCopy(map: Map<*, *>): LinkedHashMap<Any?, Any?> = LinkedHashMap(map)
}
