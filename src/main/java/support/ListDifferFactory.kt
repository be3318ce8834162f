package support

object ListDifferFactory {
    /** A differ's starting point: a copy of [items] that later lists are compared against. */
    @JvmStatic
    fun create(items: List<Any?>): List<Any?> = ArrayList(items)
}
