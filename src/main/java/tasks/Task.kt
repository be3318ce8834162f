/*
 * Wraps a CompletableFuture so that its state reads as task properties; TaskSource completes it,
 * and continueWith chains work after it.
 */
package tasks

import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionException
import java.util.concurrent.Executor

class Task<T> internal constructor(internal val future: CompletableFuture<T>) {
    val isComplete get() = future.isDone
    val isSuccessful get() = future.isDone && !future.isCompletedExceptionally
    val result: T? get() = if (isSuccessful) future.join() else null
    /**
     * join wraps failures in CompletionException, so the cause is unwrapped here; a cancelled task
     * yields a CancellationException.
     */
    val exception: Throwable? get() = if (future.isCompletedExceptionally) runCatching { future.join() }.exceptionOrNull()?.let { (it as? CompletionException)?.cause ?: it } else null

    /**
     * The continuation runs on the executor after success or failure alike and receives this task,
     * not the value; its return value, or a thrown exception, completes the new task.
     */
    fun continueWith(executor: Executor, continuation: Continuation): Task<Any?> =
        Task(future.handleAsync({ _, _ -> continuation.then(this) }, executor))
}

fun interface Continuation {
    fun then(task: Task<*>): Any?
}

class TaskSource {
    val task = Task(CompletableFuture<Any?>())

    fun setResult(value: Any?) {
        task.future.complete(value)
    }

    fun setException(error: Exception) {
        task.future.completeExceptionally(error)
    }
}
