package app.capture.events

/** A UI event of a capture task's screen (the user is ready for the task). */
open class TaskUiEvent

/** A UI event of a workflow task's screen (the user is ready for the task). */
open class WorkflowTaskUiEvent
