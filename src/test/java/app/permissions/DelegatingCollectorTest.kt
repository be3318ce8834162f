/*
 * Checks that DelegatingCollector forwards each collected value to the target it wraps, with the
 * integer picking how the value is delivered. The first test feeds pager data into a
 * PagerComponent whose environment records each event together with its layout state. A
 * VisibilityTimer reads a mutable clock, so the test decides exactly how much visible time passes.
 * The second test covers sending into a MessageChannel, equality between collectors, and a failure
 * on an unprepared fragment.
 */
package app.permissions

import app.components.PagerComponent
import app.permissions.DelegatingCollector
import app.permissions.HiddenState
import app.queue.MessageChannel
import app.reporting.VisibilityTimer
import app.reporting.event.PageViewEvent
import app.subscriptions.ChannelUpdate
import com.ixsafen.workflow.internal.ui.WorkflowLoadingFragment
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reporting.LayoutState
import state.PagerData

@RunWith(RobolectricTestRunner::class)
class DelegatingCollectorTest {
    @Test fun pagesAreReportedWithTheDisplayTimeAndTheirPagerData() = runBlocking {
        var now = 100L
        // The timer reads the clock through the lambda, so later writes to now move it; onResume
        // starts counting at 100.
        val timer = VisibilityTimer { now }.apply { onResume() }
        val reported = ArrayList<Pair<Any, LayoutState>>()
        val context = LayoutState("form", null, "button")
        val pager = PagerComponent(PagerComponent.Environment({ event, state -> reported += event to state }, timer), context)
        val first = PagerData(); val second = PagerData()
        now = 350L
        flowOf(first).collect(DelegatingCollector(pager, 1))
        // Time after onPause must not count. The clock jumps to 1000 here, yet the second page
        // still reports 250, which is 350 − 100.
        timer.onPause(); now = 1000L
        flowOf(second).collect(DelegatingCollector(pager, 1))
        assertEquals(listOf(250L, 250L), reported.map { (it.first as PageViewEvent).displayedAt })
        assertEquals(listOf(first, second), reported.map { (it.first as PageViewEvent).pagerData })
        // The state passed with each event carries that page's data, while form and button still
        // come from the original context.
        assertEquals(listOf(first, second), reported.map { it.second.pagerData })
        assertTrue(reported.all { it.second.formInfo == "form" && it.second.buttonId == "button" })
    }

    @Test fun channelSendAndDelegateIdentity() = runBlocking {
        val channel = MessageChannel<ChannelUpdate>()
        val update = ChannelUpdate()
        DelegatingCollector(channel, 2).emit(update)
        assertSame(update, channel.receive())
        val fragment = WorkflowLoadingFragment()
        // Two collectors built from the same target and selector must compare equal.
        assertEquals(DelegatingCollector(fragment, 0), DelegatingCollector(fragment, 0))
        // Emitting to a new fragment reads a lateinit property that was never assigned, so this
        // call must throw.
        try { DelegatingCollector(fragment, 0).emit(HiddenState); fail() } catch (e: UninitializedPropertyAccessException) {}
    }
}
