/*
 * Tests small value and logging helpers in the capture flow: SubmitErrorLogger's message per kind,
 * ScreenBackstack's removal of HiddenScreen, OpenDocumentCaptureArgs equality and toString, and
 * ComposedFilter's order of evaluation and its equality. Logged errors are read back from
 * Robolectric's ShadowLog under the Timber tag.
 */
package app.capture.flow

import android.util.Log
import app.filter.ComposedFilter
import app.filter.Filter
import app.hub.DispatchLambda
import app.permissions.HiddenScreen
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.flow.NfcArguments
import com.ixsafen.android.sdk.capture.flow.NfcOptions
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.api.client.data.DocSide
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import tasks.CaptureSubmitTask

@RunWith(RobolectricTestRunner::class)
class CaptureFlowValuesTest {
    @Test fun submitErrorLoggerLogsByKindAndPasses() {
        val task = object : CaptureSubmitTask { override fun toString() = "face" }
        val error = RuntimeException("x")
        // Kinds 0 and 7 both log a Face message and kind 1 logs a Motion message. Every call
        // returns true. The log check keeps only ERROR entries that carry this exact throwable.
        assertTrue(listOf(0, 1, 7).all { SubmitErrorLogger(task, it)(error) })
        assertEquals(
            listOf("Face", "Motion", "Face").map { "Error during submitting $it Capture: face completion" },
            ShadowLog.getLogsForTag("Timber").filter { it.type == Log.ERROR && it.throwable === error }.map { it.msg })
    }

    /**
     * A Navigator that ignores every call. visibleScreens needs a ScreenBackstack instance but
     * none of its navigation.
     */
    private object NoNavigator : Navigator {
        override fun navigateTo(screen: Screen) {}
        override fun exitCurrentScreen() {}
    }

    @Test fun visibleScreensDropsHiddenOnes() {
        val a = object : Screen {}
        val b = object : Screen {}
        // HiddenScreen is dropped, and a and b keep their relative order.
        assertEquals(listOf(a, b), ScreenBackstack.visibleScreens(ScreenBackstack(org.robolectric.RuntimeEnvironment.getApplication(), NoNavigator), listOf(a, HiddenScreen, b)))
    }

    @Test fun openDocumentCaptureArgsCompareAllFields() {
        val nfc = NfcArguments(NfcOptions.REQUIRED)
        val front = OpenDocumentCaptureArgs(null, DocumentType.VISA, nfc, null, DocSide.FRONT)
        // Equality holds with a freshly built NfcArguments, so fields are compared by value, not
        // by identity.
        assertEquals(front, OpenDocumentCaptureArgs(null, DocumentType.VISA, NfcArguments(NfcOptions.REQUIRED), null, DocSide.FRONT))
        // toString names the class OpenDocumentCaptureActivity. It lists documentType and docSide
        // first, which is not constructor order.
        assertEquals("OpenDocumentCaptureActivity(documentType=VISA, docSide=FRONT, countrySelection=null, documentFormat=null, nfcArguments=$nfc)", front.toString())
    }

    /**
     * A test filter. matches returns the fixed pass flag and records its suffix in calls.
     * transform appends the suffix to the value's string form.
     */
    private class Suffix(val s: String, val pass: Boolean, val calls: MutableList<String>) : Filter {
        override fun matches(dispatch: DispatchLambda) = pass.also { calls += s }
        @Suppress("UNCHECKED_CAST") override fun <T> transform(value: T) = ("$value$s" as T)
    }

    @Test fun composedFilterRunsInOrder() {
        val calls = ArrayList<String>()
        val ab = ComposedFilter(Suffix("a", false, calls), Suffix("b", true, calls))
        // The first filter fails, so the second is never asked: calls holds only "a".
        assertEquals(false, ab.matches(DispatchLambda()))
        assertEquals(listOf("a"), calls)
        assertEquals("[ab]", ab.toString())
        // Transforms run left to right: "x" becomes "xa" and then "xab".
        assertEquals("xab", ab.transform("x"))
        val f = Suffix("f", true, calls); val g = Suffix("g", true, calls)
        // Equality and hashCode depend on which filters are composed and in what order. A composed
        // filter never equals one of its own parts.
        assertEquals(ComposedFilter(f, g), ComposedFilter(f, g))
        assertNotEquals(ComposedFilter(f, g), ComposedFilter(g, f))
        assertNotEquals(ComposedFilter(f, g).hashCode(), ComposedFilter(g, f).hashCode())
        assertNotEquals(ComposedFilter(f, g), f)
    }
}
