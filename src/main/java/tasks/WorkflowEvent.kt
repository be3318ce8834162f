package tasks

import app.workflow.events.UiAction

/** A user action on a workflow screen that the running task reacts to. */
interface WorkflowEvent : UiAction
