/*
 * Untyped capture result wrapper, read by CaptureResultMapper (id 3) after a cast.
 */
package app.capture.events

data class CaptureResultHolder(val captureResult: Any)
