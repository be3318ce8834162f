/*
 * Value type for a workflow error with an optional message.
 */
package app.workflow.errors

data class WorkflowError(val message: String?)
