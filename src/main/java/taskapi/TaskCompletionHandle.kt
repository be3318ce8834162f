/*
 * Owns one task and passes each result or exception to the task's try-set methods, returning their
 * outcome.
 */
package taskapi

import com.google.android.gms.tasks.Task

class TaskCompletionHandle {
    val task: Task<Any?> = object : Task<Any?>() {}

    fun setResult(value: Any?) = task.trySetResult(value)

    fun setException(e: Exception) = task.trySetException(e)
}
