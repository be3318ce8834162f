/*
 * Returns a shallow ArrayList copy, so adding to or removing from either list leaves the other
 * unchanged.
 */
package support

object ListDifferFactory {
    @JvmStatic
    fun create(items: List<Any?>): List<Any?> = ArrayList(items)
}
