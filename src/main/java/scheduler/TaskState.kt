/*
 * Enum of two task states, FINISHED and CANCEL.
 */
package scheduler

enum class TaskState {
    FINISHED,
    CANCEL,
}
