/*
 * Declares a continuation that receives a task and returns any value.
 */
package tasks

import com.google.android.gms.tasks.Task

interface TaskContinuation {
    fun then(task: Task<*>): Any?
}
