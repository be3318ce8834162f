package tasks

import com.google.android.gms.tasks.Task

/** Hears that a task completed. */
interface CompletionListener {
    fun onComplete(task: Task<*>)
}
