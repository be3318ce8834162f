package app.core2

// callback is a CameraDevice.StateCallback.
class StateCallbackAdapter(val callback: Any)
