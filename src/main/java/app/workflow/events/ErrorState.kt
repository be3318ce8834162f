package app.workflow.events

import workflowresult.WorkflowResult

/** The workflow failed with [exception]. */
data class ErrorState(val exception: Throwable) : WorkflowResult
