/*
 * Covers EmitDispatcher, a collector whose emit behaviour is picked by the integer mode given
 * last; the middle argument serves as that mode's state or target. It also covers
 * PushManagerObserver, which writes push notification status changes into a preference store and
 * posts a hub event for each change. Most cases record what reaches the shared sink list or a fake
 * target, then assert on it after the emits.
 */
package app.airship.dispatch

import Td.R0
import Td.b0_2
import androidx.appcompat.widget.r1_2
import app.airship.dispatch.*
import app.ixsafen.workflow.EventHub
import com.urbanairship.UAirship
import com.urbanairship.push.PushManager
import constraints.*
import hd.ChannelConfig
import hd.q_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import work.WorkSpec

@RunWith(RobolectricTestRunner::class)
class EmitDispatcherTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val out = ArrayList<Any?>()
    /**
     * Every dispatcher in flowOperators forwards into this sink, so out holds their combined
     * output in call order.
     */
    private val sink = FlowCollector<Any?> { out.add(it) }

    @Test fun pushStatusChangesArePersistedOnce() = runBlocking {
        val store = PreferenceStore(app.getSharedPreferences("status", 0))
        store.put("NOTIFICATION_STATUS", NotificationStatus(true, true))
        val airship = UAirship.i()
        airship.pushManager = PushManager(NotificationStatus(true, true))
        val posted = EventHub.shared.pendingEvents
        val before = posted.size
        val job = launch { PushManagerObserver(airship, store)(this) }
        // The starting status equals the stored one, so collecting the first value writes and
        // posts nothing.
        yield()
        assertEquals(before, posted.size)
        // A real change is stored under NOTIFICATION_STATUS and posts exactly one hub event.
        airship.pushManager.C.b.value = NotificationStatus(false, true)
        yield()
        assertEquals(NotificationStatus(false, true), store.get("NOTIFICATION_STATUS", NotificationStatusReader))
        assertEquals(before + 1, posted.size)
        job.cancel()
    }

    @Test fun flowOperators() = runBlocking {
        // Mode 11 drops a value equal to the one it holds: with "a" held only "b" goes through,
        // and with null held "a" does.
        EmitDispatcher(sink, "a", 11).run { emit("a"); emit("b") }
        EmitDispatcher(sink, null, 11).emit("a")
        // Mode 12 with a fresh counter skips the first value, so only 2 reaches the sink.
        val skipFirst = EmitDispatcher(sink, Ref.IntRef(), 12)
        skipFirst.emit(1); skipFirst.emit(2)
        val mapper: suspend (Any?) -> Any? = { v -> "mapped $v" }
        // Mode 13 passes the value through the suspend mapper before emitting, giving "mapped 3".
        EmitDispatcher(sink, mapper, 13).emit(3)
        val seen = ArrayList<Any?>()
        // This form runs the action on each value and still forwards the value, so 4 lands in both
        // lists.
        EmitDispatcher(sink) { v: Any? -> seen.add(v) }.emit(4)
        val started = EmitDispatcher(sink, Ref.BooleanRef(), 99)
        // Mode 99 turns counts into sharing commands: 0 sends nothing, 2 sends START, and 5 adds
        // nothing further.
        started.emit(0); started.emit(2); started.emit(5)
        assertEquals(listOf("b", "a", 2, "mapped 3", 4, SharingCommand.START), out)
        assertEquals(listOf<Any?>(4), seen)
    }

    @Test fun formDisplayIsReportedOnceAndInputsWhenHandled() = runBlocking {
        val reporter = A2.q_2()
        val controller = Kc.p_2("context", Kc.ReporterHolder(reporter))
        val scope = CoroutineScope(Job())
        // Mode 2 ignores a state with no inputs and a state already marked as reported; neither
        // adds an event.
        EmitDispatcher(controller, scope, 2).emit(Gc.o_2(emptyList(), false, "none"))
        EmitDispatcher(controller, scope, 2).emit(Gc.o_2(listOf("in"), true, "reported"))
        assertTrue(reporter.events.isEmpty())
        // The first unreported state with inputs is reported once, pushes one update to the
        // controller and cancels the job of the scope passed in.
        EmitDispatcher(controller, scope, 2).emit(Gc.o_2(listOf("in"), false, "p"))
        assertEquals(1, reporter.events.size)
        assertEquals(listOf<Any?>(Kc.n_2.e), controller.r.updates)
        assertTrue(scope.coroutineContext[Job]!!.isCancelled)
        val model = Kc.J_2()
        // Mode 3 reports only when the event kind is in the given list, and repeated inputs
        // collapse into one set; both emits still push an update.
        EmitDispatcher(model, listOf(Lc.q_2.FORM_INPUT), 3).emit(Gc.n_2(listOf("x", "x")))
        EmitDispatcher(model, listOf(Lc.q_2.TAP), 3).emit(Gc.n_2(listOf("y")))
        assertEquals(listOf<Pair<Any?, Any?>>(Lc.q_2.FORM_INPUT to setOf("x")), model.reported)
        assertEquals(2, model.s.updates.size)
    }

    @Test fun constraintsContentAndListeners() = runBlocking {
        val heard = ArrayList<ConstraintsState>()
        val spec = WorkSpec("w")
        // Mode 5 hands the listener the same WorkSpec it was built with, plus the emitted state.
        EmitDispatcher(ConstraintsListener { w, s -> if (w === spec) heard.add(s) }, spec, 5).emit(ConstraintsMet)
        assertEquals(listOf<ConstraintsState>(ConstraintsMet), heard)
        val model = R0()
        val action = b0_2()
        // Mode 6 records the action both as handled and as logged.
        coroutineScope { EmitDispatcher(this, model, 6).emit(action) }
        assertEquals(listOf(action), model.actions)
        assertEquals(listOf(action), model.logged)
        model.B.b = Xd.m_2("cfg")
        val items = listOf(jd.P_2(false), jd.P_2(true))
        // Mode 7 builds one state from the config and emits it, taking the title from the config's
        // display.
        EmitDispatcher(sink, model, 7).emit(Td.s0_2(Td.Config(items, Td.Display("t", "s")), true, null, items))
        val state = (out.single() as Td.c0_2).state
        assertEquals("t", state.title)
        assertEquals(Td.u0_2(false, false), state.itemStates[items[1]])
        val observable = J3.b_2()
        val notified = ArrayList<Any?>()
        observable.e_3.add({ m: Xd.n_2 -> notified.add(m) })
        val first = Xd.n_2()
        // Each emit uses a new dispatcher holding first; the assertions below count two
        // notifications from these three emits.
        EmitDispatcher(observable, first, 8).emit(first)
        EmitDispatcher(observable, first, 8).emit(Xd.n_2())
        EmitDispatcher(observable, first, 8).emit(first)
        assertEquals(2, notified.size)
        assertTrue(observable.c)
    }

    @Test fun jobToggleAndChannelCreated() = runBlocking {
        val owner = r1_2().apply { e = this@runBlocking }
        val jobRef = Ref.ObjectRef<Any?>()
        // Mode 9 does nothing when no job is stored and the value is false; true then launches a
        // job in the owner's scope and stores it in the ref.
        EmitDispatcher(jobRef, null, 9).emit(false)
        EmitDispatcher(jobRef, owner, 9).emit(true)
        val job = jobRef.element as Job
        yield()
        assertTrue(job.isActive)
        // False again cancels the stored job, which shows after the next yield.
        EmitDispatcher(jobRef, owner, 9).emit(false)
        yield()
        assertTrue(job.isCancelled)
        UAirship.application = app
        val ids = ArrayList<String>()
        var broadcast = true
        val channel = q_2({ ChannelConfig(broadcast) }).apply { m.add { ids.add(it) } }
        // Mode 10 calls the listener for each channel id but broadcasts only while the config
        // allows it, and sets the intent's package.
        EmitDispatcher(channel, app, 10).emit("c1")
        broadcast = false
        EmitDispatcher(channel, app, 10).emit("c2")
        val intents = shadowOf(app).broadcastIntents
        assertEquals(1, intents.size)
        assertEquals("c1", intents[0].getStringExtra("channel_id"))
        assertNotNull(intents[0].`package`)
        assertEquals(listOf("c1", "c2"), ids)
    }
}
