package results

/** A value a finished task holds. */
class TaskValue(val value: Any?)
