/*
 * Lists two task kinds: run and cancel.
 */
package tasks

enum class TaskKind {
    RUN,
    CANCEL,
}
