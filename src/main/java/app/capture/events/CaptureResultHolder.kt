package app.capture.events

/** A UI event carrying a capture result. */
data class CaptureResultHolder(val captureResult: Any)
