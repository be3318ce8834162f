/*
 * Joins tasks into one task whose result is null.
 */
package shared

import java.util.concurrent.CompletableFuture
import tasks.Task
import tasks.TaskSource

object TaskCombiner {
    // Completes once every task has completed, failed or not.
    @JvmStatic
    fun whenAll(tasks: List<*>): Task<*> {
        val source = TaskSource()
        // Each continuation runs directly on the thread that finishes its task.
        val futures = tasks.map { task -> CompletableFuture<Unit>().also { done -> (task as Task<*>).continueWith(Runnable::run) { done.complete(Unit) } } }
        // With an empty list, allOf is already done, so the task resolves at once.
        CompletableFuture.allOf(*futures.toTypedArray()).thenRun { source.setResult(null) }
        return source.task
    }
}
