/*
 * Tests collectFlow, which pumps a Kotlin Flow into CollectCallbacks. Each value goes to accept,
 * and a normal end or a cancellation goes to onComplete. A failure goes to onError. When onError
 * returns false, the error goes to RxJava's global handler instead. If that handler itself throws,
 * the original cause reaches the coroutine context's exception handler with the handler's failure
 * attached.
 */
package app.collect

import app.collect.collectFlow
import emitter.CollectCallbacks
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FlowCollectTest {
    /**
     * Logs every callback in order. deliver is what onError returns, deciding whether the
     * callbacks keep the error.
     */
    private class Calls(val deliver: Boolean) : CollectCallbacks {
        val log = ArrayList<Any?>()
        override fun accept(value: Any?) { log.add(value) }
        override fun onComplete() { log.add("done") }
        override fun onError(cause: Throwable): Boolean { log.add(cause.message); return deliver }
    }

    @Test fun pumpsValuesThenCompletes() {
        val calls = Calls(true)
        // null is forwarded like any other value, and "done" follows the last one.
        runBlocking { collectFlow(flowOf(1, "two", null), calls) }
        assertEquals(listOf(1, "two", null, "done"), calls.log)
        // A cancellation ends collection as a completion.
        val cancelled = Calls(true)
        runBlocking { collectFlow(flow { emit(1); throw CancellationException("stop") }, cancelled) }
        assertEquals(listOf(1, "done"), cancelled.log)
    }

    @Test fun errorsGoToCallbacksOrTheGlobalHandler() {
        val delivered = Calls(true)
        runBlocking { collectFlow(flow<Any?> { throw IllegalStateException("bad") }, delivered) }
        // After an error only the message is logged, with no "done".
        assertEquals(listOf("bad"), delivered.log)
        val global = ArrayList<Throwable>()
        RxJavaPlugins.setErrorHandler { global.add(it) }
        try {
            runBlocking { collectFlow(flow<Any?> { throw IllegalStateException("lost") }, Calls(false)) }
            // The error may reach the global handler wrapped, so the message is accepted from
            // either the cause or the error itself.
            assertEquals("lost", global.single().cause?.message ?: global.single().message)
        } finally {
            RxJavaPlugins.reset()
        }
        // The global handler itself fails: the cause, with that failure suppressed, goes to the context's handler.
        val thread = Thread.currentThread()
        val before = thread.uncaughtExceptionHandler
        val handled = ArrayList<Throwable>()
        // The replaced handler is restored in finally so it cannot leak into later tests.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> throw IllegalStateException("hook", e) }
        try {
            runBlocking(CoroutineExceptionHandler { _, e -> handled.add(e) }) {
                collectFlow(flow<Any?> { throw IllegalStateException("orphan") }, Calls(false))
            }
        } finally {
            thread.uncaughtExceptionHandler = before
        }
        // The context handler receives the original error exactly once, with the hook failure as
        // its single suppressed exception.
        assertEquals("orphan", handled.single().message)
        assertEquals("hook", handled.single().suppressed.single().message)
    }
}
