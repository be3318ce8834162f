/*
 * ListenableFuture helpers built on addListener: a callback adapter, a mirrored copy, and an
 * already-completed future.
 */
package futures

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

object Futures {
    @JvmStatic
    fun addCallback(future: ListenableFuture<*>, callback: FutureCallback, executor: Executor) {
        future.addListener({
            val value = try {
                // get returns without blocking, because listeners run only after the future
                // completes.
                future.get()
            } catch (e: ExecutionException) {
                // The cause is passed on, so the callback sees the task's own exception.
                callback.onFailure(e.cause ?: e)
                return@addListener
            } catch (e: Throwable) {
                callback.onFailure(e)
                return@addListener
            }
            // onSuccess sits outside the try, so an exception it throws never reaches onFailure.
            callback.onSuccess(value)
        }, executor)
    }

    // Cancelling it leaves future running.
    @JvmStatic
    fun nonCancelling(future: ListenableFuture<*>): ListenableFuture<*> {
        val copy = ListenableCompletableFuture<Any?>()
        future.addListener({
            try {
                copy.complete(future.get())
            } catch (e: ExecutionException) {
                copy.completeExceptionally(e.cause ?: e)
            } catch (e: Throwable) {
                copy.completeExceptionally(e)
            }
        }, Runnable::run)
        return copy
    }

    @JvmStatic
    fun <V> immediateFuture(value: V): ListenableFuture<V> {
        val future = ListenableCompletableFuture<V>()
        // The future is already done when it is returned, so any listener added later runs at
        // once.
        future.complete(value)
        return future
    }
}
