/*
 * Routes each value a flow emits to one of sixteen numbered behaviours or a fallback, chosen by
 * the integer fixed at construction, with context and delegate holding whatever objects that
 * behaviour casts them to. Some cases filter or transform values and pass them on to a delegate
 * collector. Others fire side effects such as launching coroutines, broadcasting an intent or
 * calling registered listeners. The fields are untyped, so each construction must pair a caseIndex
 * with objects of exactly the types its branch casts to, or emit throws ClassCastException when
 * the first value arrives.
 */
package app.airship.dispatch

import Td.R0
import Td.b0_2
import Td.c0_2
import Td.s0_2
import Td.u0_2
import Td.v0_2
import Z6.y6_2
import android.app.Application
import android.content.Intent
import androidx.appcompat.widget.r1_2
import com.urbanairship.UALog
import com.urbanairship.UAirship
import jd.P_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import rh.f0_2
import rh.i as FlowCollector
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

// Shared collector; caseIndex selects which behaviour handles each emitted value.
class EmitDispatcher : FlowCollector<Any?> {
    /**
     * Fixed per instance; any value outside 0..15 falls to the else branch, which treats each
     * incoming value as a number.
     */
    val caseIndex: Int
    val context: Any?
    val delegate: Any?

    constructor(context: Serializable, delegate: FlowCollector<*>, caseIndex: Int) : super() {
        this.caseIndex = caseIndex
        this.context = context
        this.delegate = delegate
    }

    constructor(delegate: Any?, context: Any?, caseIndex: Int) : super() {
        this.caseIndex = caseIndex
        this.delegate = delegate
        this.context = context
    }

    /**
     * Pins case 15, so the function runs as a side effect and the original value, not the
     * function's result, is forwarded.
     */
    constructor(delegate: FlowCollector<*>, function: suspend (Any?) -> Any?) : super() {
        this.caseIndex = 15
        this.delegate = delegate
        this.context = function
    }

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val status = value as NotificationStatus
                // Forwards only a status that differs from the one stored under
                // NOTIFICATION_STATUS, so a repeat of the stored status is dropped.
                if (status != (context as PreferenceStore).get("NOTIFICATION_STATUS", NotificationStatusReader)) {
                    (delegate as FlowCollector<Any?>).emit(value)
                }
            }
            1 -> {
                val message = value as Gc.f_2
                // Read at emission time, so each forwarded pair carries the value current when
                // that message arrived.
                val disabledModules = (context as Kc.p_2).r.a.value
                (delegate as FlowCollector<Any?>).emit(message to disabledModules)
            }
            2 -> {
                val form = value as Gc.o_2
                // Nothing happens when form.j is set; otherwise reporting needs at least one entry
                // in form.f, and an empty one only logs.
                if (!form.j) {
                    if (form.f.isNotEmpty()) {
                        val payload = form.e()
                        val event = Hc.e(payload)
                        val controller = delegate as Kc.p_2
                        val ucid = Gc.g_2.a(controller.n, payload, null, null, 6)
                        (controller.g.c as A2.q_2).r(event, ucid)
                        controller.r.a(Kc.n_2.e)
                        oh.D_2.h(context as CoroutineScope, oh.D_2.a("Successfully reported form display.", null))
                    } else {
                        UALog.v("Skipped form display reporting! No inputs are currently displayed.")
                    }
                }
            }
            3 -> {
                val visibility = value as Gc.n_2
                val event = delegate as Kc.J_2
                event.s.a(Cc.c_2(visibility, event, 17))
                // The state update above runs for every value; the input event is sent only when
                // the helper accepts the context list.
                if (y6_2.a(context as List<*>)) {
                    event.c(Lc.q_2.FORM_INPUT, Jf.n_2.l0(visibility.d))
                }
            }
            4 -> {
                val visibility = value as Gc.r_2
                val event = delegate as Kc.H0_2
                event.r.a(Cc.c_2(visibility, event, 18))
                // Same gate as case 3, but visibility.b is passed directly.
                if (y6_2.a(context as List<*>)) {
                    event.c(Lc.q_2.FORM_INPUT, visibility.b)
                }
            }
            5 -> {
                (delegate as constraints.ConstraintsListener).b(context as work.WorkSpec, value as constraints.ConstraintsState)
            }
            6 -> {
                val event = value as b0_2
                UALog.v("< $event")
                val contentFinder = context as R0
                val scope = delegate as CoroutineScope
                // Two coroutines are launched independently on the delegate scope for the same
                // event, so the order in which they run is not fixed.
                oh.D_2.z(scope, null, null, Td.E_2(contentFinder, event, null), 3)
                oh.D_2.z(scope, null, null, Td.F_2(contentFinder, event, null), 3)
            }
            7 -> {
                val state = value as s0_2
                val payload = state.a
                val message = ((context as R0).B.b as Xd.m_2).h().a()
                val formData = Sd.g_2(message)
                val inputs = app.convert.H_2.a(app.convert.H_2.b(payload, formData))
                val input = payload.c
                val indexable = state.d
                // The capacity is the helper's result but never below 16, so even a short list
                // gets a 16-slot map.
                val capacity = Jf.B_2.a(Jf.p_2.n(indexable, 10)).let { if (it < 16) 16 else it }
                val destination = LinkedHashMap<Any?, u0_2>(capacity)
                // The map keeps the iteration order of state.d because it is a LinkedHashMap keyed
                // by each element.
                for (element in indexable) {
                    val item = element as P_2
                    val isActive = !app.convert.H_2.c(item)
                    val disabledCount = !app.convert.H_2.c(item)
                    destination.put(element, u0_2(isActive, disabledCount))
                }
                val submitted = state.b
                val newState = v0_2(payload, formData, inputs, input.a, input.b, submitted, state.c, indexable, destination)
                (delegate as FlowCollector<Any?>).emit(c0_2(newState))
            }
            8 -> {
                val message = value as Xd.n_2
                val event = delegate as J3.b_2
                // While event.c is false, a message equal to context is skipped; once any message
                // is dispatched the flag stays set, and every later message reaches the listeners,
                // repeats included.
                if (event.c || message != (context as Xd.n_2?)) {
                    // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added during
                    // dispatch are not called in this round.
                    val destination = (event.e_3 as CopyOnWriteArrayList<*>).iterator()
                    while (destination.hasNext()) (destination.next() as (Xd.n_2) -> Unit)(message)
                    event.c = true
                }
            }
            9 -> {
                val condition = value as Boolean
                val jobRef = delegate as Ref.ObjectRef<Any?>
                // True launches a job and stores it in the shared ref; false cancels whatever job
                // the ref holds, and does nothing if it holds null.
                if (condition) {
                    val callback = context as r1_2
                    jobRef.element = oh.D_2.z(callback.e as th.e, null, null, cd.f_2(callback, null), 3)
                } else {
                    val job = jobRef.element as Job?
                    job?.cancel(null)
                }
            }
            10 -> {
                val message = value as String
                val event = delegate as hd.q_2
                // The broadcast is sent only when this flag is set; if sending throws, the error
                // is logged and the listeners below still run.
                if (event.d.a().v) {
                    val intent = Intent("com.urbanairship.CHANNEL_CREATED").setPackage(UAirship.e())
                        .addCategory(UAirship.e()).putExtra("channel_id", message)
                    try {
                        (context as Application).sendBroadcast(intent)
                    } catch (e: Exception) {
                        UALog.e(e, hd.c_2.e)
                    }
                }
                // Every registered listener receives the id, whether or not the broadcast was
                // sent.
                val iterator = (event.m as CopyOnWriteArrayList<hd.r_2>).iterator()
                while (iterator.hasNext()) {
                    iterator.next().b(message)
                }
            }
            11 -> {
                val id = value as String
                // Drops an id equal to context; a null context lets every id through, since value
                // is cast as a non-null String.
                if (id != context as String?) {
                    (delegate as FlowCollector<Any?>).emit(value)
                }
            }
            12 -> {
                val counter = context as Ref.IntRef
                val count = counter.element
                // Swallows the first value and forwards every later one: for values a, b, c the
                // counter goes from 0 to 1 on a, then b and c are emitted.
                if (count >= 1) {
                    (delegate as FlowCollector<Any?>).emit(value)
                } else {
                    counter.element = count + 1
                }
            }
            13 -> {
                // Cases 13 and 14 behave alike, forwarding the function's result instead of the
                // original value.
                val source = (context as suspend (Any?) -> Any?).invoke(value)
                (delegate as FlowCollector<Any?>).emit(source)
            }
            14 -> {
                val target = (context as suspend (Any?) -> Any?).invoke(value)
                (delegate as FlowCollector<Any?>).emit(target)
            }
            15 -> {
                (context as suspend (Any?) -> Any?).invoke(value)
                (delegate as FlowCollector<Any?>).emit(value)
            }
            else -> {
                // Any Number is accepted and truncated to Int, so 2.7 becomes 2.
                val index = (value as Number).toInt()
                emitStartOnce(index)
            }
        }
    }

    // Emits START the first time a positive count arrives.
    suspend fun emitStartOnce(index: Int) {
        val started = context as Ref.BooleanRef
        // Zero or negative counts never trigger, and after the first positive one the flag stays
        // set, so START goes out at most once per shared BooleanRef.
        if (index > 0 && !started.element) {
            started.element = true
            (delegate as FlowCollector<Any?>).emit(f0_2.START)
        }
    }
}
