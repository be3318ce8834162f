/*
 * Walks one of four sources chosen by kind, with index as the shared cursor that hasNext, next and
 * remove all read. Kind 0 counts index down from the table's size yet yields names in ascending
 * order; kinds 1 to 3 count up from 0. Only the view-group kind supports remove, which deletes the
 * child last returned.
 */
package app.flow.support

import serializers.DescriptorTable
import collections.IndexedCollection
import markers.MappedMarker

import android.view.ViewGroup

/**
 * Iterator whose source is selected by [kind]: descriptor element names, an indexed
 * collection, the children of a [ViewGroup] or an array.
 */
open class SwitchIterator(
    @JvmField val targetId: Any?,
    @JvmField val kind: Int
) : MutableIterator<Any?>, MappedMarker {

    /**
     * Cursor: the remaining count for kind 0, the next position for the other kinds.
     */
    @JvmField
    var index: Int = 0

    constructor(array: Array<Any?>) : this(array, 3)

    /**
     * Starts the cursor at the table size, because kind 0 counts down to zero.
     */
    constructor(map: DescriptorTable) : this(map, 0) {
        this.index = map.size
    }

    override fun hasNext(): Boolean {
        return when (kind) {
            0 -> index > 0
            1 -> index < (targetId as IndexedCollection).size
            2 -> index < (targetId as ViewGroup).childCount
            else -> index < (targetId as Array<*>).size
        }
    }

    override fun next(): Any? {
        return when (kind) {
            0 -> {
                val map = targetId as DescriptorTable
                val currentIndex = index
                index -= 1
                // Turns the countdown into a forward position. With size 3, successive calls read
                // names[0], names[1] and names[2] as index goes 3, 2, 1, and then hasNext is
                // false.
                val capturedIndex = map.size - currentIndex
                map.names[capturedIndex]
            }
            1 -> {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                val collection = targetId as IndexedCollection
                val idx = index
                index = idx + 1
                collection.get(idx)
            }
            2 -> {
                val parent = targetId as ViewGroup
                val idx = index
                index += 1
                // A null child, which getChildAt gives past the end, is reported as
                // IndexOutOfBoundsException after the cursor has already moved.
                parent.getChildAt(idx) ?: throw IndexOutOfBoundsException()
            }
            else -> {
                val arr = targetId as Array<Any?>
                try {
                    val result = arr[index++]
                    result
                } catch (e: ArrayIndexOutOfBoundsException) {
                    // Rolls the cursor back so a failed call leaves it where it was, then reports
                    // the end as NoSuchElementException.
                    index--
                    throw NoSuchElementException(e.message)
                }
            }
        }
    }

    override fun remove() {
        when (kind) {
            0 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            1 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            2 -> {
                val parent = targetId as ViewGroup
                // Steps back onto the child just returned and removes it, so the next call yields
                // the child that shifted into its slot. For example, after next returns child 2,
                // index 3 becomes 2 and child 2 is removed.
                index -= 1
                parent.removeViewAt(index)
            }
            else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }
}
