package app.camera

import android.hardware.camera2.CameraManager

/** Forwards camera availability events to [callback] on another executor. */
class AvailabilityCallbackWrapper(val callback: CameraManager.AvailabilityCallback)
