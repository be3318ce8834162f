/*
 * Checks the permission-status lookup and tag selector matching and serialisation. Statuses are
 * set directly on the shared holder before each read.
 */
package audience

import Qd.a_2
import Qd.c_2
import audience.SelectorType
import audience.TagSelector
import audience.lookupStatus
import com.urbanairship.UAirship
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AudienceTest {
    private fun tag(v: String?) = TagSelector(SelectorType.TAG, v)

    @Test fun statusLookupReadsTheHolder() = runBlocking {
        UAirship.i().t.a(a_2.LOCATION).d = c_2.GRANTED
        UAirship.i().t.a(a_2.DISPLAY_NOTIFICATIONS).d = c_2.DENIED
        assertEquals(c_2.GRANTED, a_2.LOCATION.lookupStatus())
        assertEquals(c_2.DENIED, a_2.DISPLAY_NOTIFICATIONS.lookupStatus())
        // A status cleared to null reads as NOT_DETERMINED.
        UAirship.i().t.a(a_2.LOCATION).d = null
        assertEquals(c_2.NOT_DETERMINED, a_2.LOCATION.lookupStatus())
    }

    @Test fun tagSelectorMatches() {
        val tags = listOf("a", "b")
        assertTrue(tag("a").matches(tags))
        assertFalse(tag("c").matches(tags))
        // NOT inverts its first child, so a tag that is absent matches.
        assertTrue(TagSelector(SelectorType.NOT, children = listOf(tag("c"))).matches(tags))
        assertTrue(TagSelector(SelectorType.AND, children = listOf(tag("a"), tag("b"))).matches(tags))
        assertFalse(TagSelector(SelectorType.AND, children = listOf(tag("a"), tag("c"))).matches(tags))
        assertTrue(TagSelector(SelectorType.OR, children = listOf(tag("c"), tag("b"))).matches(tags))
        // An AND with no children matches and an OR with none does not, as with all and any over
        // an empty list.
        assertTrue(TagSelector(SelectorType.AND).matches(tags))
        assertFalse(TagSelector(SelectorType.OR).matches(tags))
        // A null tag matches a null entry.
        assertTrue(tag(null).matches(listOf(null)))
        // NOT reads its first child, so a NOT with no children fails with
        // IndexOutOfBoundsException.
        assertTrue(runCatching { TagSelector(SelectorType.NOT).matches(tags) }.exceptionOrNull() is IndexOutOfBoundsException)
    }

    @Test fun tagSelectorWritesJsonAndCompares() {
        val or = TagSelector(SelectorType.OR, children = listOf(tag("a"), TagSelector(SelectorType.NOT, children = listOf(tag("b")))))
        // toString writes JSON keyed by selector type. NOT wraps a single object, while AND and OR
        // hold an array.
        assertEquals("""{"or":[{"tag":"a"},{"not":{"tag":"b"}}]}""", or.toString())
        // Two selectors with the same type and tag are equal.
        assertEquals(tag("a"), tag("a"))
    }
}
