package tasks

/** A scheduled task: its id, its details and its kind. */
class TaskInfo(val identifier: String, val details: Details, val kind: TaskKind) {
    /** Describes the task. */
    class Details(val description: String)
}
