/*
 * Packs several one-argument actions into one function object and picks one by caseIndex on each
 * call. capturedA and capturedB carry the objects each case casts and uses, and p1 is the argument
 * given at call time. The cases remove a posted handler callback, unregister an observer or a
 * listener under its lock, record a controller's close cause and shut it down, forward a value to
 * an emitter and an optional callback, post a timed event and map a task kind to a state, or fill
 * a sealed-class serial descriptor.
 */
package app.scheduling

import app.flow.support.SerialDescriptorBuilder
import app.flow.support.SerialKinds
import app.shared.DescriptorFactory
import callbacks.Listener
import com.google.android.gms.internal.measurement.d1_2
import events.EventKey
import events.TimedEvent
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import listeners.ListenerHolder
import services.EventService
import polymorphic.PolymorphicSpec
import primitives.PrimitiveDescriptors
import results.ResultCallback
import runtime.Controller
import runtime.Emitter
import runtime.ObserverEntry
import runtime.ObserverRegistry
import runtime.RunState
import runtime.SealedElementsBuilder
import scheduler.TaskState
import services.ServiceHolder
import tags.TagRegistry
import tasks.TaskInfo
import tasks.TaskKind

/**
 * One-argument callback; [caseIndex] selects which action runs on the captured values.
 */
class CleanupCallback(
    @JvmField val capturedA: Any?,
    @JvmField val capturedB: Any?,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Indices 0 to 5 pick a case; any other value, negatives included, runs the
     * descriptor-building branch.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Removes pending posts of capturedB from capturedA's handler; p1 is ignored.
        0 -> {
            (capturedA as IoDispatcher).handler.removeCallbacks(capturedB as TagRegistry)
        }
        1 -> {
            val listenerStack = capturedA as ObserverRegistry
            val lock = listenerStack.lock
            val entry = capturedB as ObserverEntry
            // Removal and the empty check share one lock, so another thread cannot add an entry
            // between them.
            synchronized(lock) {
                listenerStack.entries.remove(entry)
                if (listenerStack.entries.isEmpty()) {
                    // The counter resets only when the list ends up empty, which also happens if
                    // the entry was absent from an already empty list.
                    listenerStack.counter.set(0)
                }
            }
            Unit
        }
        2 -> {
            val listenerStack = capturedA as ListenerHolder
            val lock = listenerStack.lock
            val listener = capturedB as Listener
            // The listener is removed under the holder's lock; removing one that is not present
            // changes nothing.
            synchronized(lock) {
                listenerStack.listeners.remove(listener)
            }
            Unit
        }
        3 -> {
            val rateLimiter = capturedA as Controller
            val limiterLock = rateLimiter.lock
            // capturedB is the cause fixed when this callback was built, while p1 is the error
            // reported at call time.
            val bufferRunState = capturedB as Throwable?
            synchronized(limiterLock) {
                val emitterError = p1 as Throwable?
                rateLimiter.closeCause = if (bufferRunState != null) {
                    // A cancellation is not kept as a suppressed cause.
                    if (emitterError != null && emitterError !is CancellationException) {
                        bufferRunState.addSuppressed(emitterError)
                    }
                    bufferRunState
                } else {
                    null
                }
                // ShutDown is set on every path, inside the lock and after closeCause, so a reader
                // holding the lock sees both together.
                rateLimiter.state.setValue(RunState.ShutDown)
            }
            Unit
        }
        // Emits p1 first, then passes the same value to the callback; a null capturedB skips the
        // callback.
        4 -> {
            (capturedA as Emitter).emit(p1)
            val continuation = capturedB as ResultCallback?
            continuation?.onResult(p1)
            Unit
        }
        5 -> {
            // p1 must be a Number; its long value becomes the event's time.
            val callExecutionTime = (p1 as Number).toLong()
            val messenger = capturedA as ServiceHolder
            val busSolution = messenger.service as EventService
            val task = capturedB as TaskInfo
            val type = task.identifier
            val status = task.details
            // The event is keyed by the task's identifier and its details' description, wrapped by
            // d1_2 and dispatched with a null second argument.
            val packet = d1_2(
                TimedEvent(
                    EventKey(type, status.description),
                    callExecutionTime,
                    null
                )
            )
            busSolution.dispatch(packet, null)
            val deferredTaskResult = task.kind
            // Only TaskKind.CANCEL maps to TaskState.CANCEL; every other kind yields FINISHED, and
            // that state is the callback's result.
            val state = if (deferredTaskResult == TaskKind.CANCEL) {
                TaskState.CANCEL
            } else {
                TaskState.FINISHED
            }
            state
        }
        else -> {
            // Adds two elements in order: a primitive "type" and then a "value" descriptor.
            val builder = p1 as SerialDescriptorBuilder
            SerialDescriptorBuilder.addElement(
                builder,
                "type",
                PrimitiveDescriptors.descriptor
            )
            val spec = capturedA as PolymorphicSpec
            // For a base class named Shape the name is kotlinx.serialization.Sealed<Shape>;
            // capturedB's serializer array goes to SealedElementsBuilder along with 19.
            SerialDescriptorBuilder.addElement(builder, "value", DescriptorFactory.buildDescriptor(
                "kotlinx.serialization.Sealed<" + spec.baseClass.simpleName + ">", SerialKinds.valueKind, emptyArray<SerialDescriptor>(),
                SealedElementsBuilder(capturedB as Array<KSerializer<*>?>, 19)
            ))
            // Annotations come from the spec last, replacing whatever the builder held.
            builder.annotations = spec.annotations
            Unit
        }
    }
}
