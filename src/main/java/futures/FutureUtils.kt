/*
 * Bridges Guava ListenableFuture and Java CompletableFuture in both directions, so transformAsync
 * can chain the two and addCallback can report failures with their wrappers removed.
 */
package futures

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

object FutureUtils {
    @JvmStatic
    fun <T> listenable(future: CompletableFuture<T>): ListenableFuture<T> = object : ListenableFuture<T>, Future<T> by future {
        override fun addListener(listener: Runnable, executor: Executor) {
            // The listener runs on the executor after both success and failure.
            future.whenComplete { _, _ -> executor.execute(listener) }
        }
    }

    private fun <T> completable(future: ListenableFuture<T>): CompletableFuture<T> {
        val result = CompletableFuture<T>()
        future.addListener({
            try {
                result.complete(future.get())
            } catch (e: Exception) {
                // Unwrapping ExecutionException passes on the task's own exception instead of the
                // wrapper.
                result.completeExceptionally((e as? java.util.concurrent.ExecutionException)?.cause ?: e)
            }
        }, Runnable::run)
        return result
    }

    /**
     * Example: if input yields 5 and function(5) returns a future of 6, the result completes with
     * 6; a failure at either step fails the result instead.
     */
    @JvmStatic
    fun transformAsync(input: ListenableFuture<*>, function: (Any?) -> ListenableFuture<*>, executor: Executor): ListenableFuture<Any?> =
        listenable(completable(input).thenComposeAsync({ value -> completable(function(value)) }, executor).thenApply { it as Any? })

    @JvmStatic
    fun addCallback(future: ListenableFuture<*>, callback: ResultCallback, executor: Executor) {
        future.addListener({
            try {
                // Listeners run only after the future is done, so a zero timeout never waits.
                callback.onSuccess(future.get(0, TimeUnit.MILLISECONDS))
            } catch (e: Exception) {
                callback.onFailure((e as? java.util.concurrent.ExecutionException)?.cause ?: (e as? CompletionException)?.cause ?: e)
            }
        }, executor)
    }
}
