/*
 * Lambda-friendly interface mapping a result to a Task.
 */
package continuation

import com.google.android.gms.tasks.Task

fun interface TaskContinuation {
    fun combineTasks(result: Any?): Task<*>
}
