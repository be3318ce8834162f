/*
 * Holds one task, a functional interface with a single execute method.
 */
package app.core2

class TaskHolder(val task: Task) {
    fun interface Task {
        fun execute()
    }
}
