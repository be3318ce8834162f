/*
 * Static helpers over kotlinx coroutines: they wrap an executor as a dispatcher, create a
 * supervisor job, launch a coroutine around a raw continuation-passing block, build a cancellation
 * exception with a cause, and cancel a scope.
 */
package oh

import java.util.concurrent.CancellationException
import kotlinx.coroutines.cancel
import java.util.concurrent.Executor
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object D_2 {
    @JvmStatic
    fun o(executor: Executor): CoroutineDispatcher = W_2(executor)

    /**
     * A failing child of this job cancels neither its siblings nor the job itself.
     */
    @JvmStatic
    fun e(): CompletableJob = SupervisorJob()

    // A null context or start means the default.
    @JvmStatic
    fun z(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
          block: (CoroutineScope, Continuation<Unit>) -> Any?, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) {
            // Passes the block the launched scope and the coroutine's continuation. If the block
            // returns COROUTINE_SUSPENDED, the coroutine waits until the block resumes that
            // continuation; any other return value finishes it at once.
            suspendCoroutineUninterceptedOrReturn<Any?> { block(this, it) }
        }

    @JvmStatic
    fun a(message: String, cause: Throwable?): CancellationException =
        CancellationException(message).also { if (cause != null) it.initCause(cause) }

    @JvmStatic
    fun h(scope: CoroutineScope, cause: CancellationException?) {
        // Cancels the scope's job with the given cause; a scope whose context holds no Job throws
        // IllegalStateException.
        scope.cancel(cause)
    }
}
