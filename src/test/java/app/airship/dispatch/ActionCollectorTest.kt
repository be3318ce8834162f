/*
 * Robolectric tests for ActionCollector, whose integer kind decides what an emitted value does to
 * its target. The kinds covered are: storing and posting notification status, finishing
 * activities, routing open and close commands, button taps, form and pager state, banner
 * dismissal, automation sessions and triggers, remote config merging, and plain sinks, lists, refs
 * and suspend functions. The emit helper builds a fresh collector for each value, so every call
 * starts with no collector state.
 */
package app.airship.dispatch

import android.app.Activity
import androidx.appcompat.widget.r1_2
import app.airship.dispatch.*
import app.automation.*
import app.ixsafen.workflow.EventHub
import com.urbanairship.android.framework.proxy.CustomMessageActivity
import com.urbanairship.android.layout.ui.*
import com.urbanairship.android.layout.view.PagerIndicatorView
import command.*
import config.ConfigWrapper
import java.lang.ref.WeakReference
import json.*
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import layout.compose.BannerHolder
import layout.events.ReportType
import layout.pager.*
import layout.state.*
import lifecycle.AppState
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import remote.RemoteDataProcessor
import sink.Sink
import triggers.Trigger

@RunWith(RobolectricTestRunner::class)
class ActionCollectorTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Builds a new collector for the target and kind, then emits a single value into it.
     */
    private suspend fun emit(target: Any?, kind: Int, value: Any?) = ActionCollector(target, kind).emit(value)

    @Test fun statusIsStoredAndPosted() = runBlocking {
        val store = PreferenceStore(app.getSharedPreferences("t", 0))
        val before = EventHub.shared.pendingEvents.size
        emit(store, 0, NotificationStatus(true, false))
        emit(store, 0, NotificationStatus(false, false))
        val posted = EventHub.shared.pendingEvents.drop(before)
        // Only the last status stays in the store.
        assertEquals(NotificationStatus(false, false), store.get("NOTIFICATION_STATUS", NotificationStatusReader))
        // Each emit posts its own event, so two emits give two events.
        assertEquals(2, posted.size)
        assertTrue(posted[0].payload.toString().contains("areNotificationsAllowed"))
    }

    @Test fun activitiesCloseAndCommandsRoute() = runBlocking {
        val message = Robolectric.buildActivity(CustomMessageActivity::class.java).create().get()
        emit(message, 1, true)
        // For kind 1, true leaves the activity open and false finishes it.
        assertFalse(message.isFinishing)
        emit(message, 1, false)
        assertTrue(message.isFinishing)
        val modal = Robolectric.buildActivity(ModalActivity::class.java).create().get()
        emit(modal, 11, true)
        // For kind 11, true finishes the modal activity.
        assertTrue(modal.isFinishing)
        val calls = ArrayList<String>()
        val handler = object : Handler {
            override fun handleOpen(context: Any?) { calls.add("open $context") }
            override fun handleClose(context: Any?) { calls.add("close $context") }
        }
        emit(handler, 3, Open("a"))
        emit(handler, 3, Close("b"))
        emit(handler, 3, object : Command {})
        // A command that is neither Open nor Close is ignored.
        assertEquals(listOf("open a", "close b"), calls)
    }

    @Test fun buttonTapReportsAndRunsActions() = runBlocking {
        val log = ArrayList<String>()
        fun button(actions: Map<String, Any?>?, handlers: List<ReportType>?) = object : FormSubmitter {
            override val identifier = "b1"
            override val description = data.DataValue()
            override val stateBuilder = FormSubmitter.StateBuilder { id -> "state of $id" }
            override val environment = FormSubmitter.Environment { event, state -> log.add("report ${event.javaClass.simpleName} $state") }
            override val actions = actions
            override val eventHandlers = handlers
            override fun runActions(actions: Map<String, Any?>, state: Any?) { log.add("run ${actions.keys} $state") }
            override fun dispatchEvent(type: ReportType, value: Any?) { log.add("event $type") }
            override fun handleClickBehaviors() { log.add("behaviors") }
        }
        emit(button(mapOf("deep_link" to "x"), listOf(ReportType.TAP)), 4, Unit)
        // The order is: report the tap with the built state, run the actions, dispatch each
        // handler's event, then apply click behaviors.
        assertEquals(listOf("report ButtonTapEvent state of b1", "run [deep_link] state of b1", "event TAP", "behaviors"), log)
        log.clear()
        emit(button(emptyMap(), null), 4, Unit)
        // With empty actions and no handlers, only the report and the click behaviors remain.
        assertEquals(listOf("report ButtonTapEvent state of b1", "behaviors"), log)
    }

    @Test fun layoutStateUpdates() = runBlocking {
        val form = MutableStateFlow(FormState(submitted = true))
        emit(FormRules(form), 5, FormState(mapOf("a" to 1), isValid = true))
        // The emitted data and validity are copied in, while submitted keeps the true value the
        // flow already held.
        assertEquals(FormState(mapOf("a" to 1), true, true), form.value)
        val view = PagerIndicatorView(app)
        val binding = PagerBinding(PagerBinding.Indicator(view))
        emit(binding, 6, PageChangeEvent(listOf(1, 2, 3), 1))
        emit(binding, 6, PageChangeEvent(listOf(1, 2, 3, 4), 2))
        assertEquals(3, view.count)
        // The count stays at 3 from the first event, while the position follows the later event's
        // 2.
        assertEquals(2, view.position)
        val banner = ThomasBannerView(app)
        emit(BannerHolder().apply { viewRef = WeakReference(banner) }, 10, Unit)
        emit(BannerHolder(), 10, Unit)
        // The holder with a live banner reference dismisses it, and the empty holder is a no-op.
        assertTrue(banner.dismissed)
    }

    @Test fun automationEventsMoveTheSession() = runBlocking {
        val state = AutomationState()
        val seen = ArrayList<AutomationEvent>()
        val job = launch { state.events.collect { seen.add(it) } }
        // Yields so the collector subscribes before anything is emitted.
        kotlinx.coroutines.yield()
        emit(state, 13, listOf(AppStateEvent(AppState.FOREGROUND)))
        val first = state.stateData.value.sessionId
        // A foreground event opens a session id.
        assertNotNull(first)
        // A null event list is ignored.
        emit(state, 13, null)
        emit(state, 13, listOf(AppStateEvent(AppState.BACKGROUND)))
        // A background event clears the session.
        assertNull(state.stateData.value.sessionId)
        kotlinx.coroutines.yield()
        assertEquals(2, seen.size)
        job.cancel()
        val processor = r1_2()
        val watched = Trigger()
        processor.watchedTriggers.add(watched)
        emit(processor, 17, watched)
        emit(processor, 17, Trigger())
        // Only a trigger already in the watched list is applied.
        assertEquals(listOf<Any>(watched), processor.appliedTriggers)
    }

    @Test fun remoteConfigPayloadsMerge() = runBlocking {
        var merged: JsonMap? = null
        val processor = RemoteDataProcessor { merged = it }
        emit(processor, 16, listOf(
            ConfigWrapper(ConfigWrapper.Payload(mapOf("a" to DataValue(1), "b" to DataValue("x"), "c" to DataValue(true)))),
            ConfigWrapper(ConfigWrapper.Payload(mapOf("a" to null, "b" to DataValue(null))))))
        // Payloads are merged in order; a key whose later value is null, or a DataValue holding
        // null, drops out, which leaves only "c".
        assertEquals(JsonMap(mapOf("c" to JsonValue.wrap(true))), merged)
        // A failing processor is only logged.
        emit(RemoteDataProcessor { error("bad") }, 16, emptyList<ConfigWrapper>())
    }

    @Test fun plumbingKinds() = runBlocking {
        val list = ArrayList<Any?>()
        // Kind 19 appends the value to the target list.
        emit(list, 19, "v")
        emit(Sink { list.add("sink $it") }, 22, 2)
        val ref = Ref.ObjectRef<Any?>()
        // Kind 21 stores the first value in the ref and then aborts the flow with an
        // AbortFlowException.
        val abort = runCatching { emit(ref, 21, "first") }.exceptionOrNull()
        assertEquals("AbortFlowException", abort?.javaClass?.simpleName)
        assertEquals("first", ref.element)
        val fn: suspend (Any) -> Unit = { list.add("fn $it") }
        // An unknown kind treats the target as a suspend function and skips null values.
        emit(fn, 99, null)
        emit(fn, 99, 3)
        assertEquals(listOf("v", "sink 2", "fn 3"), list)
        var got = 0
        // The collector also works directly as a FlowCollector; 1 + 2 gives 3.
        flowOf(1, 2).collect(ActionCollector(object : Sink { override fun accept(value: Any?) { got += value as Int } }, 22))
        assertEquals(3, got)
    }
}
