package app.futures

import java.util.concurrent.CompletableFuture

/** Completes its [future] once, with a value or with an error. */
class FutureCompleter {
    val future = CompletableFuture<Any?>()

    fun set(value: Any?): Boolean = future.complete(value)

    fun setException(error: Throwable): Boolean = future.completeExceptionally(error)

    /** Runs [listener] on [executor] if the future gets cancelled. */
    fun addCancellationListener(listener: Runnable, executor: java.util.concurrent.Executor) {
        future.whenComplete { _, _ -> if (future.isCancelled) executor.execute(listener) }
    }
}
