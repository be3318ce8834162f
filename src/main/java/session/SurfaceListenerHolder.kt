package session

import android.hardware.camera2.CameraCaptureSession

/** Holds the session callback that hears surfaces being prepared. */
class SurfaceListenerHolder(val listener: CameraCaptureSession.StateCallback)
