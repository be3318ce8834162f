package tasks

/** What a scheduled task does. */
enum class TaskKind {
    RUN,
    CANCEL,
}
