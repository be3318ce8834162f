package captureflow

/** Records the capture flow's analytics events (type only). */
open class CaptureTracker
