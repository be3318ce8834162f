/*
 * Capture callbacks take no arguments; the latest result is read or set through lastResult.
 */
package capture

interface CaptureListener {
    var lastResult: Any?
    fun onCaptureResult()
    fun onCaptureFailure()
}
