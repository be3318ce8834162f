package continuation

import com.google.android.gms.tasks.Task

/** Continues from a result with a new task. */
fun interface TaskContinuation {
    fun combineTasks(result: Any?): Task<*>
}
