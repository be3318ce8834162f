package app.workflow.errors

/** The workflow service reported a failure, told by [message]. */
data class WorkflowError(val message: String?)
