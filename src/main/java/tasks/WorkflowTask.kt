package tasks

/** A step the workflow asks the app to take. */
interface WorkflowTask

/** The workflow goes back a step: waiting screens may show until the next task comes. */
object BackEvent : WorkflowTask
