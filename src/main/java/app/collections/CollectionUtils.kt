/*
 * Returns a list's first item; null means an empty list or a null first item.
 */
package app.collections

object CollectionUtils {
    @JvmStatic
    fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
}
