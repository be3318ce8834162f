/*
 * Completes a CompletableFuture once with a value or an error; any later attempt returns false.
 */
package app.futures

import java.util.concurrent.CompletableFuture

class FutureCompleter {
    val future = CompletableFuture<Any?>()

    fun set(value: Any?): Boolean = future.complete(value)

    fun setException(error: Throwable): Boolean = future.completeExceptionally(error)

    fun addCancellationListener(listener: Runnable, executor: java.util.concurrent.Executor) {
        // Runs the listener on the executor only if the future ended cancelled.
        future.whenComplete { _, _ -> if (future.isCancelled) executor.execute(listener) }
    }
}
