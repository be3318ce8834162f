package tasks

import java.util.concurrent.CompletableFuture

/** Completes a task once: with a result or an exception. */
class ResultSource {
    val task = CompletableFuture<Any?>()

    fun setResult(result: Any?) {
        task.complete(result)
    }

    fun setException(e: Exception) {
        task.completeExceptionally(e)
    }
}
