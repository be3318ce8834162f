/*
 * Checks the text of parse failure messages and the toString output of reporting events. It also
 * checks the ordinals of event types, and the formatting, equality and null handling of library
 * versions. A version description is expected to reflect versions registered after it was created.
 */
package app.reporting.event

import app.reporting.event.*
import app.sync.StringSupplier
import app.version.*
import audience.ParseHashFailureMessage
import audience.ParseJsonFailureMessage
import state.FormData
import state.PagerData
import org.junit.Assert.*
import org.junit.Test

class MessagesAndEventsTest {
    @Test fun failureMessagesNameTheirTypes() {
        assertEquals("Failed to parse Format2 from hash_identifier", ParseHashFailureMessage(0)())
        // Index 0 names the hash_identifier field and index 1 the hash_algorithm field.
        assertEquals("Failed to parse HashAlgorithmType from hash_algorithm", ParseHashFailureMessage(1)())
        // The JSON value prints as {"a":1} inside every message below.
        val json = Kd.c_2(mapOf("a" to Kd.g_2(1)))
        // The list position is the kind index; kinds 3 and 4 both name Experiment, and kinds 6 and
        // 7 both name FeatureFlagInfo.
        val names = listOf("AudienceHash", "AudienceSelector", "ExperimentBucket", "Experiment", "Experiment",
            "MessageCriteria", "FeatureFlagInfo", "FeatureFlagInfo")
        names.forEachIndexed { kind, name ->
            assertEquals("failed to parse $name from json {\"a\":1}", ParseJsonFailureMessage(json, kind)())
        }
        assertEquals("Failed to parse features", StringSupplier.FAILED_PARSE())
        assertEquals("", StringSupplier.EMPTY())
        // EMPTY and index 7 both give an empty string.
        assertEquals("", StringSupplier(7)())
    }

    @Test fun eventsPrintTheirFields() {
        val pager = PagerData()
        assertEquals("ReportingEvent.ButtonTap{buttonId='ok'}", ButtonTapEvent("ok", null).toString())
        assertEquals("ReportingEvent.DismissFromButton{buttonId='x', buttonDescription='null', cancel=true, displayTime=5}",
            DismissFromButtonEvent("x", null, true, 5).toString())
        assertEquals("ReportingEvent.DismissFromOutside{displayTime=9}", DismissFromOutsideEvent(9).toString())
        assertEquals("ReportingEvent.FormDisplay{formInfo='null'}", FormDisplayEvent(null).toString())
        val attributes = linkedMapOf<Any, Any>("a" to 1)
        val form = FormResultEvent(FormData(), null, attributes)
        // The map is changed after the event is built, and the change still shows in toString, so
        // the event keeps the caller's map rather than a copy.
        attributes["b"] = 2
        assert(form.toString().startsWith("FormResult{formData=state.FormData@"))
        assert(form.toString().endsWith(", formInfo=null, attributes={a=1, b=2}}"))
        assertEquals("PageAction{actionId='go', reportingMetadata=null}", PageActionEvent("go", null, pager).toString())
        assertEquals("PageGesture{gestureId='tap', reportingMetadata=null}", PageGestureEvent("tap", null, pager).toString())
        assertEquals("PageSwipe{fromPageIndex=0, toPageIndex=1, fromPageId='a', toPageId='b'}",
            PageSwipeEvent(pager, 0, "a", 1, "b").toString())
        assertEquals("ReportingEvent.PageView{pagerData=$pager, displayedAt=3}", PageViewEvent(pager, 3).toString())
        // The ordinals are fixed at 0, 4 and 10.
        assertEquals(listOf(0, 4, 10), listOf(ReportingEventType.PAGE_VIEW, ReportingEventType.BUTTON_TAP,
            ReportingEventType.VISIBILITY_CHANGED).map { it.ordinal })
    }

    @Test fun libraryVersionsFormatAndCompare() {
        val a = LibraryVersion("a", "1")
        assertEquals("LibraryVersion{libraryName=a, version=1}", a.toString())
        assertEquals(a, LibraryVersion("a", "1"))
        assertEquals(a.hashCode(), LibraryVersion("a", "1").hashCode())
        assertNotEquals(a, LibraryVersion("a", "2"))
        // A null version throws NullPointerException with the message "Null version".
        assertEquals("Null version", assertThrows(NullPointerException::class.java) { LibraryVersion("a", null) }.message)

        val registry = LibraryVersionRegistry()
        val info = LibraryVersionInfo(linkedSetOf(a, LibraryVersion("b", "2")), registry)
        // describe joins name/version pairs with spaces, in insertion order.
        assertEquals("a/1 b/2", info.describe())
        registry.register(LibraryVersion("c", "3"))
        // A version registered after the info was built also appears, so describe reads the
        // registry on each call.
        assertEquals("a/1 b/2 c/3", info.describe())
    }
}
