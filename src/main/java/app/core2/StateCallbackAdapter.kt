package app.core2

/** Forwards camera-device state callbacks to [callback] (a CameraDevice.StateCallback). */
class StateCallbackAdapter(val callback: Any)
