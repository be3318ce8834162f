package tasks

/** A task waiting to run (type only). */
open class PendingTask
