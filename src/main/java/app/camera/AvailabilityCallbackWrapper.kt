/*
 * Holds one camera manager availability callback as a single value.
 */
package app.camera

import android.hardware.camera2.CameraManager

class AvailabilityCallbackWrapper(val callback: CameraManager.AvailabilityCallback)
