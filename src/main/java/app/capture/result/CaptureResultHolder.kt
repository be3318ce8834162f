/*
 * Untyped result wrapper, made by resultMapper and unwrapped by CaptureResultExtractor.
 */
package app.capture.result

data class CaptureResultHolder(val captureResult: Any)
