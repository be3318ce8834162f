package tasks

import com.google.android.gms.tasks.Task

/** A task settled through trySetResult / trySetException. */
open class TaskImpl : Task<Any?>()
