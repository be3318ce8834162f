/*
 * Tests SwitchIterable and SwitchIterator over several source kinds: descriptor tables, arrays,
 * iterator factories, indexed collections and view groups. Iterables must build a fresh iterator
 * on each pass. Iterators must throw once past the end, and only the view-group iterator supports
 * remove.
 */
package app.flow.support

import android.view.View
import android.widget.FrameLayout
import collections.IndexedCollection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sequences.IterableSource
import serializers.DescriptorTable

@RunWith(RobolectricTestRunner::class)
class SwitchIterTest {
    /**
     * Passes only if the block throws an E. Any other throwable is rethrown, and no throw at all
     * fails with AssertionError.
     */
    private inline fun <reified E : Throwable> fails(block: () -> Unit) {
        try { block() } catch (e: Throwable) { if (e is E) return; throw e }
        throw AssertionError("no ${E::class.simpleName}")
    }

    @Test fun iterablesReadEachSourceAfresh() {
        val names = SwitchIterable(DescriptorTable(arrayOf("a", "b", "c")), 0)
        assertEquals(listOf("a", "b", "c"), names.toList())
        // A second toList gives the same names, so each pass starts from the beginning again.
        assertEquals(listOf("a", "b", "c"), names.toList())
        assertEquals(listOf(1, 2), SwitchIterable(arrayOf<Any?>(1, 2), 1).toList())
        var calls = 0
        // The factory runs once per pass, so two passes give two calls.
        val factory = SwitchIterable { calls++; listOf("x").iterator() }
        assertEquals(listOf("x", "x"), factory.toList() + factory.toList())
        assertEquals(2, calls)
        assertEquals(listOf(5), SwitchIterable(IterableSource { listOf<Any?>(5).iterator() }, 9).toList())
    }

    @Test fun iteratorsStopAtTheEndAndAreReadOnly() {
        val array = SwitchIterator(arrayOf<Any?>("only"))
        assertEquals("only", array.next())
        fails<NoSuchElementException> { array.next() }
        // The failed next leaves index at 1, past the single element; it does not advance further.
        assertEquals(1, array.index)
        val indexed = SwitchIterator(object : IndexedCollection {
            override val size = 1
            override fun get(index: Int) = "i$index"
        }, 1)
        assertEquals("i0", indexed.next())
        fails<NoSuchElementException> { indexed.next() }
        fails<UnsupportedOperationException> { indexed.remove() }
        fails<UnsupportedOperationException> { SwitchIterator(DescriptorTable(arrayOf())).remove() }
    }

    @Test fun viewGroupIteratorWalksAndRemovesChildren() {
        val context = RuntimeEnvironment.getApplication()
        val group = FrameLayout(context)
        val views = List(3) { View(context).also(group::addView) }
        val children = SwitchIterator(group, 2)
        assertSame(views[0], children.next())
        // Removing after the first next takes views[0] out of the group, and iteration continues
        // with the two remaining children.
        children.remove()
        assertEquals(listOf(views[1], views[2]), generateSequence { if (children.hasNext()) children.next() else null }.toList())
        // Past the end, this iterator throws IndexOutOfBoundsException rather than
        // NoSuchElementException.
        fails<IndexOutOfBoundsException> { children.next() }
    }
}
