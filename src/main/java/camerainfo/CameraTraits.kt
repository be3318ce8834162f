/*
 * Looks up one camera characteristic by key, untyped; a lambda can implement it.
 */
package camerainfo

import android.hardware.camera2.CameraCharacteristics

fun interface CameraTraits {
    fun get(key: CameraCharacteristics.Key<*>): Any?
}
