/*
 * Task helpers. CombinedTask settles once the given tasks finish: the first failure fails it, and
 * the last success completes it with null. The object's methods build tasks already completed with
 * a value or an exception, or one completed later by running a callable on an executor.
 */
package common

import com.google.android.gms.tasks.Task
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import app.support.TaskUtils
import tasks.TaskImpl

class CombinedTask(val tasks: List<*>) : Task<Void>() {
    /**
     * Tasks still to succeed; decremented under this object's lock, so exactly one success brings
     * it to zero.
     */
    private var left = tasks.size

    init {
        // An empty list succeeds at once, since no callback will ever run.
        if (left == 0) trySetResult(null)
        for (task in tasks) (task as Task<*>).whenDone {
            // The first failure fails the whole; the last success settles it.
            if (!task.isSuccessful) trySetException(task.exception)
            else if (synchronized(this) { --left == 0 }) trySetResult(null)
        }
    }
}

object GoogleSignInTasks {
    @JvmStatic
    fun whenAll(tasks: List<*>): Task<*> = CombinedTask(tasks)

    @JvmStatic
    fun forResult(result: Any?): Task<Any?> = TaskUtils.forResult(result)

    @JvmStatic
    fun forException(error: Exception): Task<Any?> = TaskImpl().apply { trySetException(error) }

    @JvmStatic
    fun call(callable: Callable<*>, executor: Executor): Task<Any?> {
        val task = TaskImpl()
        executor.execute {
            try {
                // Any Exception from the callable fails the task instead of escaping to the
                // executor.
                task.trySetResult(callable.call())
            } catch (e: Exception) {
                task.trySetException(e)
            }
        }
        return task
    }
}
