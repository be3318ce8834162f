package tasks

interface WorkflowTask

// Waiting screens may show until the next task comes.
object BackEvent : WorkflowTask
