package app.core2

// callback is a CameraCaptureSession.CaptureCallback.
class CaptureCallbackAdapter(val callback: Any)
