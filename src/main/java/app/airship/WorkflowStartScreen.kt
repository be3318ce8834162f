package app.airship

// Owns the Airship component getters; made ready before any component is read.
fun interface WorkflowStartScreen {
    fun rescheduleDeferredWorkflows()
}
