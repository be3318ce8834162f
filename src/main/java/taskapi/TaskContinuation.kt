package taskapi

/** Runs once a task is done and gives the next result. */
typealias TaskContinuation = continuations.TaskContinuation
