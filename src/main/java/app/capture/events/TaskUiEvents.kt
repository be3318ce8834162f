/*
 * Empty open base classes for task and workflow task UI events.
 */
package app.capture.events

open class TaskUiEvent

open class WorkflowTaskUiEvent
