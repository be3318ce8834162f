package tasks

/** Settles a Play services task once. */
typealias TaskCompletion = taskapi.TaskCompletionHandle
