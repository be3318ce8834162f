package workflow

// Receives each value a platform listener reports.
fun interface WorkflowStartScreen {
    fun accept(value: Any?)
}
