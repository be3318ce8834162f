package app.core2

/** Forwards capture-session callbacks to [callback] (a CameraCaptureSession.CaptureCallback). */
class CaptureCallbackAdapter(val callback: Any)
