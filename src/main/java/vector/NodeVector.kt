/*
 * Growable array of nullable elements, with a public backing array and a size that only this class
 * changes.
 */
package vector

class NodeVector {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(16)

    var size = 0
        private set

    fun add(element: Any?) {
        // A full array doubles in capacity, so the 17th add turns 16 slots into 32; content is
        // then a new array, and references to the old one go stale.
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
    }

    fun removeAt(index: Int): Any? {
        val removed = content[index]
        // Shifts later elements left by one and nulls the freed last slot; with size 3,
        // removeAt(0) moves indices 1 and 2 to 0 and 1, then clears 2.
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return removed
    }
}
