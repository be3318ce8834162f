package continuations

import com.google.android.gms.tasks.Task

/** Runs once a task is done and gives the next result. */
interface TaskContinuation {
    fun then(task: Task<*>): Any?
}
