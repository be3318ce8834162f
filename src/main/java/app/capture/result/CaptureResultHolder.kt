package app.capture.result

/** A result carrying one capture result. */
data class CaptureResultHolder(val captureResult: Any)
