package maputil

object MapCopier {
    /** A mutable copy of map keeping its order. */
    @JvmStatic
    fun mutableCopy(map: Map<*, *>): LinkedHashMap<Any?, Any?> = LinkedHashMap(map)
}
