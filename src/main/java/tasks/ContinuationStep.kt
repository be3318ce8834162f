/*
 * Declares a single-method step that maps any input to a new task.
 */
package tasks

import com.google.android.gms.tasks.Task

fun interface ContinuationStep {
    fun then(input: Any?): Task<*>
}
