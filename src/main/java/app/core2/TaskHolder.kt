package app.core2

/** Holds a task to run later on an executor. */
class TaskHolder(val task: Task) {
    fun interface Task {
        fun execute()
    }
}
