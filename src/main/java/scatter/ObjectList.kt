/*
 * List backed by an ArrayList; contains compares with equals, and get throws outside 0 until size.
 */
package scatter

class ObjectList {
    private val items = ArrayList<Any?>()

    val size: Int
        get() = items.size

    fun add(element: Any?): Boolean = items.add(element)

    operator fun get(index: Int): Any? = items[index]

    operator fun contains(element: Any?): Boolean = items.contains(element)
}
