package capturemodel

/** The result of a capture step. */
open class CaptureResult2
