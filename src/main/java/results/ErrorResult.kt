package results

/** Capture step result: a capture step failed. */
open class ErrorResult
