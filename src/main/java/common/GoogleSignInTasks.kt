package common

import com.google.android.gms.tasks.Task

/** A task made of other tasks, done when all of them are. */
class CombinedTask(val tasks: List<*>) : Task<Void>()

object GoogleSignInTasks {
    @JvmStatic
    fun whenAll(tasks: List<*>): Task<*> = CombinedTask(tasks)
}
