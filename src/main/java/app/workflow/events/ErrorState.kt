/*
 * Workflow result that wraps a throwable and is compared by it.
 */
package app.workflow.events

import workflowresult.WorkflowResult

data class ErrorState(val exception: Throwable) : WorkflowResult
