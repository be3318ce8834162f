package results

/** Capture step result: the camera returned a capture. */
open class CameraResult
