package futures

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/** Helpers for listenable futures. */
object FutureUtils {
    /** A listenable view of a completable future. */
    @JvmStatic
    fun <T> listenable(future: CompletableFuture<T>): ListenableFuture<T> = object : ListenableFuture<T>, Future<T> by future {
        override fun addListener(listener: Runnable, executor: Executor) {
            future.whenComplete { _, _ -> executor.execute(listener) }
        }
    }

    private fun <T> completable(future: ListenableFuture<T>): CompletableFuture<T> {
        val result = CompletableFuture<T>()
        future.addListener({
            try {
                result.complete(future.get())
            } catch (e: Exception) {
                result.completeExceptionally((e as? java.util.concurrent.ExecutionException)?.cause ?: e)
            }
        }, Runnable::run)
        return result
    }

    /** The future [function] returns for the input's value, run on [executor]. */
    @JvmStatic
    fun transformAsync(input: ListenableFuture<*>, function: (Any?) -> ListenableFuture<*>, executor: Executor): ListenableFuture<Any?> =
        listenable(completable(input).thenComposeAsync({ value -> completable(function(value)) }, executor).thenApply { it as Any? })

    /** Tells [callback] the future's value or failure, on [executor]. */
    @JvmStatic
    fun addCallback(future: ListenableFuture<*>, callback: ResultCallback, executor: Executor) {
        future.addListener({
            try {
                callback.onSuccess(future.get(0, TimeUnit.MILLISECONDS))
            } catch (e: Exception) {
                callback.onFailure((e as? java.util.concurrent.ExecutionException)?.cause ?: (e as? CompletionException)?.cause ?: e)
            }
        }, executor)
    }
}
