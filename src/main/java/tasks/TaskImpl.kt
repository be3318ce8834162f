/*
 * Declares an open subclass of the gms Task that adds no members.
 */
package tasks

import com.google.android.gms.tasks.Task

open class TaskImpl : Task<Any?>()
