/*
 * Wraps a value in a task through TaskUtils.forResult.
 */
package taskutil

import app.support.TaskUtils
import com.google.android.gms.tasks.Task
import results.TaskValue

object TaskWrappers {
    @JvmStatic
    fun wrap(value: TaskValue): Task<TaskValue> = TaskUtils.forResult(value)
}
