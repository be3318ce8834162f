/*
 * Tests SwitchFunction1, whose behavior on invoke depends on the integer passed after the held
 * value. Each test builds one with a selector and checks the result or side effect for a chosen
 * argument. The cases cover descriptor text and building, drag traversal, JSON tree filling,
 * document-capture arguments, navigator side effects, collection printing, layout reducers,
 * accessibility text, pager gestures, stream closing and payload forwarding. RecordingNavigator
 * stands between the capture cases and navigation, counting screens and exits.
 */
package app.flow.support

import android.os.SystemClock
import app.capture.flow.CaptureStepPermissionGate
import app.capture.flow.CompletionFlowStarter
import app.capture.flow.NavigatorUseCaseHolder
import app.capture.flow.OpenDocumentCaptureArgs
import app.capture.task.DocumentCaptureRequest
import app.capture.usecase.CompletionUseCase
import app.capture.usecase.DocumentCaptureParams
import app.dragdrop.DragTargetNode
import app.flow.support.ElementDescriptor
import app.flow.support.SerialDescriptorBuilder
import app.flow.support.SwitchFunction1
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.flow.CaptureType
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.android.sdk.capture.model.NFCOptions
import com.ixsafen.api.client.data.DocSide
import com.urbanairship.android.layout.view.PagerView
import com.urbanairship.android.layout.widget.CropImageView
import collections.CollectionBase
import datavalues.DataValue
import environment.GestureEvent
import forms.FormResult
import io.reactivex.rxjava3.disposables.Disposable
import jsontree.JsonTreeBuilder
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonPrimitive
import kotlin.jvm.internal.Ref
import layoutmodels.PagerState
import layoutmodels.TimerState
import layoutproperties.PreferenceEntry
import layoutstates.FormSnapshot
import node.TraversalAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import results.BackSideResult
import results.StepResult
import serializers.TripleSerializers

@RunWith(RobolectricTestRunner::class)
class SwitchFunction1Test {
    /**
     * Records every screen and counts exits, so tests can assert how many navigation side effects
     * a call caused.
     */
    private class RecordingNavigator : Navigator {
        val screens = ArrayList<Screen>()
        var exits = 0
        override fun navigateTo(screen: Screen) { screens.add(screen) }
        override fun exitCurrentScreen() { exits++ }
    }

    @Test
    fun describesAndBuildsDescriptors() {
        val held = ElementDescriptor(arrayOf("id", "name"), arrayOf(Int.serializer().descriptor, String.serializer().descriptor))
        // Selector 0 maps an element index to "name: serial name", so index 0 gives "id:
        // kotlin.Int" and index 1 gives "name: kotlin.String".
        assertEquals("id: kotlin.Int", SwitchFunction1(held, 0).invoke(0))
        assertEquals("name: kotlin.String", SwitchFunction1(held, 0).invoke(1))
        val builder = SerialDescriptorBuilder("kotlin.Triple")
        // Selector 3 adds the three triple element names, in order, to the builder it is given.
        SwitchFunction1(TripleSerializers(String.serializer(), Int.serializer(), Boolean.serializer()), 3).invoke(builder)
        assertEquals(listOf("first", "second", "third"), builder.elementNames)
    }

    @Test
    fun dragStartSkipsNodesThatDidNotAccept() {
        val flag = Ref.BooleanRef()
        // Selector 4 returns a traversal action for each node and sets the shared flag once any
        // node has accepted.
        val visit = SwitchFunction1(flag, 4)
        val refusing = DragTargetNode()
        // A node that has not accepted skips its subtree, and the flag stays false.
        assertEquals(TraversalAction.SkipSubtreeAndContinueTraversal, visit.invoke(refusing))
        assertFalse(flag.element)
        val accepting = DragTargetNode().apply { accepted = true }
        assertEquals(TraversalAction.ContinueTraversal, visit.invoke(accepting))
        assertTrue(flag.element)
    }

    @Test
    fun jsonTreeTakesElementUnderFirstKey() {
        // Keys are used in order: the first element goes under "a" and the second under "b",
        // giving {"a":1,"b":"x"}.
        val builder = JsonTreeBuilder().apply { keys.add("a"); keys.add("b") }
        SwitchFunction1(builder, 5).invoke(JsonPrimitive(1))
        SwitchFunction1(builder, 5).invoke(JsonPrimitive("x"))
        assertEquals("{\"a\":1,\"b\":\"x\"}", builder.build().toString())
    }

    @Test
    fun bundleBecomesOpenDocumentCaptureAndBackSideMatches() {
        // The params say Disabled but the request also carries Required, and the built arguments
        // must be required, so the request's second value decides.
        val request = DocumentCaptureRequest(DocumentCaptureParams(NFCOptions.Disabled), NFCOptions.Enabled.Required)
        val back = CaptureStepDataBundle(CaptureType.DOCUMENT, DocumentType.PASSPORT, null, null, DocSide.BACK)
        val args = SwitchFunction1(request, 8).invoke(back) as OpenDocumentCaptureArgs
        assertEquals(DocumentType.PASSPORT, args.documentType)
        assertEquals(DocSide.BACK, args.docSide)
        assertTrue(args.nfcArguments.nfcOptions.isRequired())
        val noType = CaptureStepDataBundle(CaptureType.DOCUMENT, null, null, null, DocSide.FRONT)
        // A bundle with no document type fails with the standard requireNotNull message as an
        // IllegalArgumentException, not with a null-pointer error.
        val error = runCatching { SwitchFunction1(request, 8).invoke(noType) }.exceptionOrNull()
        assertEquals("Required value was null.", (error as IllegalArgumentException).message)
        val result = BackSideResult(back, object : StepResult() { override fun mediaId() = null })
        // Selector 7 compares the held side with the side in the result's bundle: BACK matches,
        // FRONT does not.
        assertEquals(true, SwitchFunction1(DocSide.BACK, 7).invoke(result))
        assertEquals(false, SwitchFunction1(DocSide.FRONT, 7).invoke(result))
    }

    @Test
    fun subscribeAndCompleteSideEffectsUseTheNavigator() {
        val navigator = RecordingNavigator()
        // Selectors 9 and 12 each navigate once when given a disposable, so two screens are
        // recorded in all.
        SwitchFunction1(NavigatorUseCaseHolder(navigator, CompletionUseCase()), 9).invoke(Disposable.empty())
        SwitchFunction1(CompletionFlowStarter(navigator, CompletionUseCase()), 12).invoke(Disposable.empty())
        assertEquals(2, navigator.screens.size)
        // Selector 11 leaves the current screen once for this document bundle.
        SwitchFunction1(CaptureStepPermissionGate(navigator, RuntimePermissionsManager()), 11)
            .invoke(CaptureStepDataBundle(CaptureType.DOCUMENT))
        assertEquals(1, navigator.exits)
    }

    @Test
    fun selfReferencesPrintPlaceholders() {
        val self = object : CollectionBase() {
            override val size = 1
            override fun iterator(): Iterator<Any?> = listOf<Any?>(this).iterator()
        }
        // When the collection contains itself, the element prints as a placeholder instead of
        // recursing. Other values print through toString, so 7 gives "7".
        assertEquals("(this Collection)", SwitchFunction1(self, 14).invoke(self))
        assertEquals("7", SwitchFunction1(self, 14).invoke(7))
    }

    @Test
    fun layoutReducers() {
        val form = FormResult(mapOf("a" to DataValue(1)))
        // Selector 18 adds the entry to the form's map and keeps the existing "a" entry.
        val reduced = SwitchFunction1(PreferenceEntry("b", DataValue(2)), 18).invoke(form) as FormResult
        assertEquals(mapOf("a" to DataValue(1), "b" to DataValue(2)), reduced.values)

        // Two items make singlePage false. The string "7" becomes 7, and a null value stays null.
        val pager = PagerState(listOf(PagerState.Item(1, "7"), PagerState.Item(2, null)))
        val pages = SwitchFunction1(pager, 19).invoke(FormSnapshot()) as FormSnapshot
        assertFalse(pages.singlePage)
        assertEquals(listOf(1, 2), pages.pageNumbers)
        assertEquals(listOf(7, null), pages.pageValues)

        // When stopped, progress is 1500 of 3000, that is 50. The running case adds the time since
        // its start to 1000, so it is at least 1000 of 3000, or 33.
        val stopped = SwitchFunction1(TimerState(false, 1500, 0, 3000), 20).invoke(FormSnapshot()) as FormSnapshot
        assertEquals(50, stopped.progress)
        val running = TimerState(true, 1000, SystemClock.elapsedRealtime(), 3000)
        assertTrue((SwitchFunction1(running, 20).invoke(FormSnapshot()) as FormSnapshot).progress >= 33)
        // A total of 0 makes the progress division fail with ArithmeticException.
        val zero = runCatching { SwitchFunction1(TimerState(false, 1, 0, 0), 20).invoke(FormSnapshot()) }
        assertTrue(zero.exceptionOrNull() is ArithmeticException)
    }

    @Test
    fun accessibilityTextAndPagerGestures() {
        val context = RuntimeEnvironment.getApplication()
        val image = CropImageView(context)
        // Selector 27 sets the text as the content description and marks the view important for
        // accessibility (1).
        SwitchFunction1(image, 27).invoke("Logo")
        assertEquals("Logo", image.contentDescription)
        assertEquals(1, image.importantForAccessibility)

        val pager = PagerView(context)
        // With no gesture listener set, the tap must pass without error and must not reach the
        // handler added later.
        SwitchFunction1(pager, 99).invoke(GestureEvent("tap"))
        val seen = ArrayList<GestureEvent>()
        val handler = object : handlers.HandlerWrapper, handlers.EventHandler {
            override fun handle(event: GestureEvent) { seen.add(event) }
        }
        // Once the listener is set, the swipe reaches the handler, so seen holds only the swipe.
        pager.gestureListener = app.bridge3.TypedDelegate(handler, 3)
        SwitchFunction1(pager, 99).invoke(GestureEvent("swipe"))
        assertEquals(listOf(GestureEvent("swipe")), seen)
    }

    @Test
    fun journalErrorClosesAndPayloadsReachSubscribers() {
        val stream = diskcache.StreamCloser()
        // Selector 16 closes the stream when given an IOException.
        SwitchFunction1(stream, 16).invoke(java.io.IOException("disk full"))
        assertTrue(stream.closed)
        val got = ArrayList<drawing.Payload>()
        val subscriber = layers.Subscriber({ got.add(it) }, null)
        val payloads = listOf(drawing.Payload(), drawing.Payload())
        // Selector 17 hands each payload to the subscriber's callback, in order and one per call.
        payloads.forEach { SwitchFunction1(subscriber, 17).invoke(it) }
        assertEquals(payloads, got)
    }
}
