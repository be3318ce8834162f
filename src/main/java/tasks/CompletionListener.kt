/*
 * Declares a callback that receives a task of any result type on completion.
 */
package tasks

import com.google.android.gms.tasks.Task

interface CompletionListener {
    fun onComplete(task: Task<*>)
}
