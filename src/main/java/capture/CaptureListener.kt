package capture

/** Hears a capture's outcome; lastResult holds the data of the last completed capture. */
interface CaptureListener {
    var lastResult: Any?
    fun onCaptureResult()
    fun onCaptureFailure()
}
