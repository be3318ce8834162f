package tasks

import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionException
import java.util.concurrent.Executor

/** Work that completes once, with a result or an exception. */
class Task<T> internal constructor(internal val future: CompletableFuture<T>) {
    val isComplete get() = future.isDone
    val isSuccessful get() = future.isDone && !future.isCompletedExceptionally
    val result: T? get() = if (isSuccessful) future.join() else null
    val exception: Throwable? get() = if (future.isCompletedExceptionally) runCatching { future.join() }.exceptionOrNull()?.let { (it as? CompletionException)?.cause ?: it } else null

    /** A task completing with what [continuation] returns once this one completes, run on [executor]. */
    fun continueWith(executor: Executor, continuation: Continuation): Task<Any?> =
        Task(future.handleAsync({ _, _ -> continuation.then(this) }, executor))
}

/** Runs after a task completes. */
fun interface Continuation {
    fun then(task: Task<*>): Any?
}

/** Completes its [task]. */
class TaskSource {
    val task = Task(CompletableFuture<Any?>())

    fun setResult(value: Any?) {
        task.future.complete(value)
    }

    fun setException(error: Exception) {
        task.future.completeExceptionally(error)
    }
}
