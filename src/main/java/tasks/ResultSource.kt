/*
 * Completes its future with a value or an exception; the first completion wins, and later calls
 * change nothing.
 */
package tasks

import java.util.concurrent.CompletableFuture

class ResultSource {
    val task = CompletableFuture<Any?>()

    fun setResult(result: Any?) {
        task.complete(result)
    }

    fun setException(e: Exception) {
        task.completeExceptionally(e)
    }
}
