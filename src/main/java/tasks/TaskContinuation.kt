package tasks

import com.google.android.gms.tasks.Task

/** Runs once a task is done, with the task. */
interface TaskContinuation {
    fun then(task: Task<*>): Any?
}
