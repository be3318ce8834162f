package camerainfo

import android.hardware.camera2.CameraCharacteristics

/** A camera's characteristics. */
fun interface CameraTraits {
    fun get(key: CameraCharacteristics.Key<*>): Any?
}
