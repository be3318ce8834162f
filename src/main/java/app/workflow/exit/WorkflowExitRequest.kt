package app.workflow.exit

/** The user asked to leave the workflow. */
object WorkflowExitRequest
