/*
 * Java-callable builder that copies vararg items into a read-only list.
 */
package app.capture.common

object ListFactory {
    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = items.toList()
}
