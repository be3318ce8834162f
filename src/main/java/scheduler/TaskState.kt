package scheduler

/** How a task ended. */
enum class TaskState {
    FINISHED,
    CANCEL,
}
