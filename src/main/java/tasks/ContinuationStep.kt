package tasks

import com.google.android.gms.tasks.Task

/** Continues from a task's input with the next task. */
fun interface ContinuationStep {
    fun then(input: Any?): Task<*>
}
