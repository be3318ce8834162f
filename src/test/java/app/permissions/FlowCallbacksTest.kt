/*
 * Calls FlowCallbacks with a target and an integer selector and invokes it with two arguments;
 * each selector gives the callback a different job. Selector 0 turns fragment results into
 * workflow UI events by request key. Selectors 2 to 8 track channels, draw layers, compose with
 * skipping, look up items, collect snapshot invalidations, check coroutine context elements and
 * batch pending changes. Shared objects such as EmbeddedRegistry are read directly after the calls
 * to check their effect.
 */
package app.permissions

import android.os.Bundle
import app.capture.events.CaptureStepDataBundleHolder
import app.channels.ChannelInfo
import app.checked.CheckedCollector
import app.display.DisplayArguments
import app.embedded.EmbeddedPlacement
import app.graphics.DrawCanvas
import app.layers.DrawLayer
import app.lookup.RegisteredItem
import app.permissions.FlowCallbacks
import app.registry.EmbeddedRegistry
import app.runtime.ComposeContextImpl
import app.runtime.DriverState
import app.runtime.RecompositionDriver
import app.screens.*
import app.snapshot.ChangeObserver
import app.snapshot.SnapshotObserver
import app.snapshot.TrackedStateObject
import app.subscriptions.ChannelState
import app.subscriptions.SubscriptionManager
import app.uinode.DrawCoordinator
import app.uinode.LayoutNode
import app.uinode.NodeOwner
import app.webmodule.WebModuleResult
import app.workflow.events.AvcHostResultHolder
import app.wrappers.SetWrapper
import app.wrappers.SlotSet
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.AVCHostFragment.AvcHostResult
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.flow.CaptureType
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.CountrySelectionFragment.CountrySelectionResult
import com.ixsafen.android.sdk.capture.ui.restricteddocument.host.RestrictedDocumentHostFragment.RestrictedDocumentSelectionResult
import com.ixsafen.workflow.internal.ui.WorkflowFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class FlowCallbacksTest {
    /**
     * Stores the value under "result", the key the fragment-result mapping reads for serializable
     * payloads.
     */
    private fun result(value: java.io.Serializable?) = Bundle().apply { putSerializable("result", value) }

    @Test fun fragmentResultsBecomeWorkflowEvents() {
        val fragment = WorkflowFragment()
        val results = FlowCallbacks(fragment, 0)
        val avc = AvcHostResult.Completed()
        val web = WebModuleResult(true, "{}")
        // Both document-selection results use the same key. The Completed result and the Cancelled
        // result must map to different events.
        listOf("request_key_face_liveness_intro" to Bundle(), "request_key_face_selfie_intro" to Bundle(),
            "request_key_country_selection_screen" to result(CountrySelectionResult("FR")), "request_key_motion" to result(avc),
            "request_key_qes_consent" to Bundle().apply { putParcelable("web_view_result_key", web) },
            "request_key_document_selection" to result(RestrictedDocumentSelectionResult.Completed("PASSPORT", "FR")),
            "request_key_document_selection" to result(RestrictedDocumentSelectionResult.Cancelled),
            "request_key_permissions_screen" to result(CaptureStepDataBundle(CaptureType.FACE)),
        ).forEach { (key, bundle) -> results(key, bundle) }
        // Events appear in call order. The cancelled document selection becomes a
        // BackstackSnapshotEvent with an empty list.
        assertEquals(listOf(FaceLivenessIntro, SelfieIntro, CountrySelected("FR"), AvcHostResultHolder(avc), WebViewResult(web),
            DocumentSelected("PASSPORT", "FR"), app.capture.events.BackstackSnapshotEvent(emptyList()),
            CaptureStepDataBundleHolder(CaptureStepDataBundle(CaptureType.FACE))), fragment.g().uiEvents)
        // The QES consent key needs a parcelable under web_view_result_key; an empty bundle is
        // rejected.
        assertThrows(IllegalArgumentException::class.java) { results("request_key_qes_consent", Bundle()) }
        // An unknown key is rejected, and the message names the key.
        assertEquals("Unknown request key: other", assertThrows(IllegalArgumentException::class.java) { results("other", Bundle()) }.message)
    }

    @Test fun embeddedChannelsDrawingComposeAndLookup() {
        val listener = app.listeners.LayoutListener {}
        // A "modal" payload is not registered. The two "home" placements are both kept, giving a
        // size of 2 rather than one de-duplicated entry.
        FlowCallbacks(listener)(null, DisplayArguments(DisplayArguments.Payload("modal")))
        repeat(2) { FlowCallbacks(listener)(null, DisplayArguments(DisplayArguments.Payload(EmbeddedPlacement("home")))) }
        assertEquals(2, EmbeddedRegistry.entriesState.value["home"]!!.size)
        assertFalse(EmbeddedRegistry.entries.containsKey("modal"))

        val manager = SubscriptionManager()
        val open = ChannelInfo("a")
        val state = ChannelState(open)
        // For an open channel the callback returns the state unchanged and starts a polling job
        // keyed by that channel.
        assertSame(state, FlowCallbacks(manager, 2)(open, state))
        val polling = manager.pollingJobs[open]!!
        // Once the channel reports closed, the next call cancels its polling job and empties both
        // job maps.
        open.open = false
        FlowCallbacks(manager, 2)(open, state)
        // A closed channel that was never tracked must not be added to tracked.
        FlowCallbacks(manager, 2)(ChannelInfo("never tracked").apply { this.open = false }, state)
        assertEquals(listOf(open), manager.tracked)
        assertTrue(polling.isCancelled && manager.pollingJobs.isEmpty() && manager.refreshJobs.isEmpty())

        val canvas = DrawCanvas()
        val attached = DrawCoordinator(LayoutNode(NodeOwner(SnapshotObserver())))
        // A coordinator whose node has an owner draws onto the canvas; one with a null owner marks
        // the draw skipped. This leaves exactly one drawing on the canvas.
        FlowCallbacks(attached, 3)(canvas, DrawLayer())
        val detached = DrawCoordinator(LayoutNode(null)).also { FlowCallbacks(it, 3)(canvas, DrawLayer()) }
        assertEquals(false to true, attached.drawSkipped to detached.drawSkipped)
        assertEquals(1, canvas.drawn.size)

        val view = object : androidx.compose.ui.platform.AbstractComposeView(org.robolectric.RuntimeEnvironment.getApplication()) {}
        val skipping = ComposeContextImpl(true)
        // Two calls go to a context that skips and one to a context that does not. composed ends
        // at 2, the value from the non-skipping call, and the skipping context records that it
        // skipped to the group end.
        FlowCallbacks(view, 4)(skipping, 6)
        FlowCallbacks(view, 4)(skipping, 7)
        FlowCallbacks(view, 4)(ComposeContextImpl(false), 2)
        assertEquals(true to 2, skipping.skippedToGroupEnd to view.composed)

        val items = linkedMapOf("a" to RegisteredItem(1), "b" to RegisteredItem(null))
        // A registered item returns its value. An item registered with a null value throws
        // IllegalArgumentException.
        assertEquals(1, FlowCallbacks(items, 5)("a", null))
        assertThrows(IllegalArgumentException::class.java) { FlowCallbacks(items, 5)("b", null) }
    }

    @Test fun invalidationsContextChecksAndPendingChanges() {
        val unread = TrackedStateObject { false }
        val read = TrackedStateObject { true }
        // Nine entries: index 3 is a tracked object whose lambda returns false, index 4 one whose
        // lambda returns true, and the rest are plain strings.
        val items = (0 until 9).map { if (it == 3) unread else if (it == 4) read else "s$it" }
        val driver = RecompositionDriver(DriverState.Idle)
        var resumed = 0
        driver.workContinuation = Continuation(EmptyCoroutineContext) { resumed++ }
        // The first call passes a SetWrapper over a SlotSet; the second passes an ordinary set.
        // Both forms must be accepted.
        FlowCallbacks(driver, 6)(SetWrapper(SlotSet.of(items), items.toSet()), null)
        FlowCallbacks(driver, 6)(setOf("x", unread), null)
        // The false-returning tracked object is left out even though it arrives in both calls.
        // Everything else is kept in order, with "x" appended.
        assertEquals(items - unread + "x", driver.snapshotInvalidations.toList())
        // Over both calls the idle driver resumes its work continuation exactly once.
        assertEquals(1, resumed)
        // An inactive driver records no invalidations.
        val inactive = RecompositionDriver(DriverState.Inactive).also { FlowCallbacks(it, 6)(setOf("y"), null) }
        assertTrue(inactive.snapshotInvalidations.isEmpty())

        runBlocking {
            val context = coroutineContext
            // Folds every element of the current context through the checker, which threads the
            // running count; two elements match.
            val matches: Int = context.fold(0) { n, e -> FlowCallbacks(CheckedCollector(context), 7)(n, e) as Int }
            assertEquals(2, matches)
            // With an empty expected context, the dispatcher element yields Int.MIN_VALUE.
            assertEquals(Int.MIN_VALUE, FlowCallbacks(CheckedCollector(EmptyCoroutineContext), 7)(0, context[kotlinx.coroutines.CoroutineDispatcher]!!))
            // A Job that is not in the expected context fails with IllegalStateException.
            assertThrows(IllegalStateException::class.java) { FlowCallbacks(CheckedCollector(context), 7)(0, Job()) }
            // Inside coroutineScope the context holds a different Job, yet the count is still 2.
            assertEquals(2, coroutineScope<Int> { coroutineContext.fold(0) { n, e -> FlowCallbacks(CheckedCollector(context), 7)(n, e) as Int } })
        }

        val tasks = ArrayList<Runnable>()
        val observer = ChangeObserver { tasks += it }
        // Changes already pending ("a") must be delivered before later ones.
        observer.pendingChanges.set(setOf("a"))
        FlowCallbacks(observer, 8)(setOf("b"), null)
        FlowCallbacks(observer, 8)(setOf("c"), null)
        // Only the last scheduled task is run, yet all three sets are notified in order.
        tasks.last().run()
        assertEquals(listOf(setOf("a"), setOf("b"), setOf("c")), observer.notified)
    }
}
