/*
 * Holds one camera capture session state callback, fixed at construction.
 */
package session

import android.hardware.camera2.CameraCaptureSession

class SurfaceListenerHolder(val listener: CameraCaptureSession.StateCallback)
