/*
 * Value describing a camera input's size, crop, rotation in degrees, mirroring and optional bound
 * camera.
 */
package camera

import android.graphics.Rect
import android.util.Size
import androidx.camera.core.impl.BoundCamera

data class CameraInputInfo(val resolution: Size, val cropRect: Rect, val camera: BoundCamera?, val rotationDegrees: Int, val mirroring: Boolean)
