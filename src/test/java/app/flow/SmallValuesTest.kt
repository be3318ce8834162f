/*
 * Checks that ListJoiner folds items into a comma-separated string with no leading separator from
 * an empty start, and that Severity has exactly three names and rejects unknown ones with
 * IllegalArgumentException.
 */
package app.flow

import app.diagnostics.Severity
import app.filter.ListJoiner
import org.junit.Assert.assertEquals
import org.junit.Test

class SmallValuesTest {
    @Test fun listJoinerFoldsWithSeparator() {
        val items = listOf("a", "b", "c").map { n -> object : U0.K_2() { override fun toString() = n } }
        assertEquals("a, b, c", items.fold("", ListJoiner))
        assertEquals("a", ListJoiner("", items[0]))
    }

    @Test fun severityNamesAreClosed() {
        assertEquals(Severity.HIDDEN, Severity.valueOf("HIDDEN"))
        assertEquals(3, Severity.values().size)
        try { Severity.valueOf("INFO"); throw AssertionError() } catch (e: IllegalArgumentException) {}
    }
}
