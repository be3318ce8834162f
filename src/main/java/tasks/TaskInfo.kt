/*
 * Holds a task's identifier, its description details and its kind, all fixed.
 */
package tasks

class TaskInfo(val identifier: String, val details: Details, val kind: TaskKind) {
    class Details(val description: String)
}
