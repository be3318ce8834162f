/*
 * Exercises CleanupCallback, a callable whose behaviour is picked by its integer third argument.
 * Kind 0 removes a posted block from the main handler, 1 and 2 unregister an entry or a listener,
 * and 3 shuts a controller down. Kind 4 emits a value and reports it, 5 sends a timed event and
 * returns a task state, and 6 builds a sealed serial descriptor. The value passed when the
 * callback is invoked is whatever that kind needs, and is null for kinds 0 to 2.
 */
package app.scheduling

import android.os.Looper
import app.flow.support.SerialDescriptorBuilder
import app.scheduling.*
import callbacks.Listener
import com.google.android.gms.internal.measurement.d1_2
import events.EventKey
import events.TimedEvent
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import listeners.ListenerHolder
import polymorphic.PolymorphicSpec
import runtime.*
import scheduler.TaskState
import services.ServiceHolder
import tags.TagRegistry
import tasks.TaskInfo
import tasks.TaskKind
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CancellationException

@RunWith(RobolectricTestRunner::class)
class CleanupCallbackTest {
    @Test fun postedBlockIsCancelled() {
        val main = MainHandlerFactory.Main as IoDispatcher
        var ran = 0
        val blocks = List(2) { object : TagRegistry() { override fun run() { ran++ } } }
        // Both blocks are posted before the callback runs. A count of 1 therefore shows that only
        // blocks[0] was taken off the queue.
        blocks.forEach { main.handler.post(it) }
        CleanupCallback(main, blocks[0], 0)(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ran)
    }

    @Test fun unregisteringResetsTheCounterOnceEmpty() {
        val registry = ObserverRegistry()
        val entries = List(2) { ObserverEntry() }
        registry.entries += entries
        registry.counter.set(5)
        // Removing the first of two entries leaves the counter at 5. Only the removal that empties
        // the registry resets it to zero.
        CleanupCallback(registry, entries[0], 1)(null)
        assertEquals(5, registry.counter.get())
        CleanupCallback(registry, entries[1], 1)(null)
        assertEquals(0, registry.counter.get())

        val holder = ListenerHolder()
        val listener = object : Listener {}
        holder.listeners += listener
        CleanupCallback(holder, listener, 2)(null)
        assertEquals(emptyList<Listener>(), holder.listeners)
    }

    @Test fun shutdownKeepsTheCapturedCause() {
        val cause = IllegalStateException("closed")
        val error = RuntimeException("late")
        val controller = Controller()
        // The captured cause becomes closeCause, and the late error is attached to it as a
        // suppressed exception.
        CleanupCallback(controller, cause, 3)(error)
        assertSame(cause, controller.closeCause)
        assertEquals(listOf(error), cause.suppressed.toList())
        assertEquals(RunState.ShutDown, controller.state.value)
        // A CancellationException is not added as suppressed, so the count stays at 1.
        CleanupCallback(Controller(), cause, 3)(CancellationException())
        assertEquals(1, cause.suppressed.size)
        val noCause = Controller()
        // Without a captured cause the controller still reaches ShutDown, and closeCause stays
        // null.
        CleanupCallback(noCause, null, 3)(error)
        assertNull(noCause.closeCause)
        assertEquals(RunState.ShutDown, noCause.state.value)
    }

    @Test fun emitsThenReportsAndDispatchesTimedEvents() {
        val seen = mutableListOf<Any?>()
        // The second callback has no result callback, so only its emit is recorded.
        CleanupCallback(runtime.Emitter { seen += "emit $it" }, results.ResultCallback { seen += "result $it" }, 4)(1)
        CleanupCallback(runtime.Emitter { seen += "emit $it" }, null, 4)(2)
        assertEquals(listOf<Any?>("emit 1", "result 1", "emit 2"), seen)

        val packets = mutableListOf<Any?>()
        val service = ServiceHolder { packet, _ -> packets += (packet as d1_2).a }
        val details = TaskInfo.Details("sync")
        // The duration is truncated to whole units, so 12.9 becomes 12. The returned state follows
        // the task kind: CANCEL stays CANCEL and RUN maps to FINISHED.
        assertEquals(TaskState.CANCEL, CleanupCallback(service, TaskInfo("t1", details, TaskKind.CANCEL), 5)(12.9))
        assertEquals(TaskState.FINISHED, CleanupCallback(service, TaskInfo("t2", details, TaskKind.RUN), 5)(3))
        assertEquals(listOf(TimedEvent(EventKey("t1", "sync"), 12, null), TimedEvent(EventKey("t2", "sync"), 3, null)), packets)
    }

    @Test fun sealedDescriptorHasTypeAndValue() {
        val annotations = listOf<Annotation>(Deprecated("x"))
        val builder = SerialDescriptorBuilder("Shape")
        val subclasses = arrayOf<KSerializer<*>?>(Int.serializer(), null, Boolean.serializer())
        // Null entries among the subclass serializers are skipped, so the value descriptor lists
        // only Int and Boolean. The builder ends up holding the spec's annotation list by
        // reference.
        CleanupCallback(PolymorphicSpec(Number::class, annotations), subclasses, 6)(builder)
        assertEquals(listOf("type", "value"), builder.elementNames)
        val value = builder.elementDescriptors[1]
        assertEquals("kotlinx.serialization.Sealed<Number>", value.serialName)
        assertEquals(listOf("kotlin.Int", "kotlin.Boolean"), (0 until value.elementsCount).map(value::getElementName))
        assertSame(annotations, builder.annotations)
    }
}
