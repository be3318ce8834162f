package tasks

/** Hears that a task completed. */
typealias CompleteListener = CompletionListener
