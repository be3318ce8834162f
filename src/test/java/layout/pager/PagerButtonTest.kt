/*
 * Tests the ButtonOwner extensions. handleButtonClick sets the cancel flag and the remaining
 * behaviors, or drives a PagerController. collectButtonState and collectGestureEvent emit into the
 * owner's LayoutStore tag flow. collectPagerState turns a PagerView's page changes into
 * PagerScrollEvent values for a sink while its collector runs.
 */
package layout.pager

import app.pager.PagerScrollEvent
import buttons.ButtonAction
import buttons.ButtonAction.CANCEL
import buttons.ButtonAction.DISMISS
import buttons.ButtonAction.FORM_SUBMIT
import buttons.ButtonAction.PAGER_NEXT
import buttons.ButtonAction.PAGER_PREVIOUS
import com.urbanairship.android.layout.view.PagerView
import environment.ButtonState
import environment.GestureEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import layout.pager.ButtonOwner
import layout.pager.LayoutStore
import layout.pager.LayoutTags
import layout.pager.PagerController
import layout.pager.PagerDirection
import layout.pager.collectButtonState
import layout.pager.collectGestureEvent
import layout.pager.collectPagerState
import layout.pager.handleButtonClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PagerButtonTest {
    /**
     * Records what handleButtonClick passes to setCancelled and setBehavior; the store's shared
     * flow replays up to four events, so emitted ones stay readable in replayCache.
     */
    class Button(override val actions: List<ButtonAction>, override val pagerController: PagerController? = null) : ButtonOwner {
        override val store = LayoutStore(LayoutTags(MutableSharedFlow(replay = 4)))
        var wasCancelled: Boolean? = null
        var chosen: List<ButtonAction>? = null
        override fun setCancelled(cancelled: Boolean) { wasCancelled = cancelled }
        override fun setBehavior(behavior: List<ButtonAction>) { chosen = behavior }
    }

    @Test fun clickAppliesCancelBehaviorAndPaging() = runBlocking {
        val moves = mutableListOf<PagerDirection>()
        val a = Button(listOf(FORM_SUBMIT, CANCEL, PAGER_NEXT)).apply { handleButtonClick() }
        // With CANCEL present, cancelled is true and the behavior is the other actions in their
        // original order, without CANCEL.
        assertEquals(true to listOf(FORM_SUBMIT, PAGER_NEXT), a.wasCancelled to a.chosen)
        val b = Button(listOf(DISMISS, PAGER_PREVIOUS), PagerController { moves += it }).apply { handleButtonClick() }
        // With DISMISS and a pager action, cancelled is false, no behavior is set, and the
        // controller is asked to move to the previous page.
        assertEquals(false to null, b.wasCancelled to b.chosen)
        assertEquals(listOf(PagerDirection.PREVIOUS), moves)
        val c = Button(listOf(PAGER_PREVIOUS))
        // A pager action without a controller throws before setCancelled is reached, so
        // wasCancelled stays null.
        val e = runCatching { c.handleButtonClick() }.exceptionOrNull()
        assertEquals("Pager state is required for Buttons with pager click behaviors!", (e as IllegalStateException).message)
        assertNull(c.wasCancelled)
    }

    @Test fun stateAndGesturesAreEmitted() = runBlocking {
        val button = Button(emptyList())
        button.collectButtonState()
        button.collectGestureEvent(GestureEvent("tap"))
        button.collectGestureEvent(GestureEvent("swipe"))
        // Events appear in call order, with the ButtonState object first.
        assertEquals(listOf(ButtonState, GestureEvent("tap"), GestureEvent("swipe")), button.store.tags.events.replayCache)
    }

    @Test fun pagerChangesReachSink() = runBlocking {
        val view = PagerView(RuntimeEnvironment.getApplication())
        val seen = mutableListOf<PagerScrollEvent>()
        // UNDISPATCHED runs the collector on this thread right away, up to its first suspension.
        val job = launch(start = CoroutineStart.UNDISPATCHED) { view.collectPagerState { seen += it } }
        // Waits until the collector has installed its listener in view.b.
        while (view.b == null) yield()
        // In each resulting PagerScrollEvent the second argument arrives negated: (1, true)
        // becomes (1, false).
        view.b.onPageChanged(1, true)
        // Yielding lets the collector pass each change to the sink before the next one.
        yield()
        view.b.onPageChanged(2, false)
        yield()
        job.cancel()
        job.join()
        assertEquals(listOf(PagerScrollEvent(1, false), PagerScrollEvent(2, true)), seen)
        // Cancelling the collector clears view.b, so the view keeps no listener.
        assertNull(view.b)
    }
}
