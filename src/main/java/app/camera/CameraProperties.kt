/*
 * Reads camera characteristics by key, through a wrapper that holds them as an untyped value.
 */
package app.camera

import android.hardware.camera2.CameraCharacteristics

class CameraProperties(characteristics: CameraCharacteristics) {
    class CharacteristicsHolder(val characteristics: Any)

    val characteristicsHolder = CharacteristicsHolder(characteristics)

    /**
     * Casts the held value back before the typed lookup, which yields null for keys the camera
     * does not support.
     */
    fun <T> get(key: CameraCharacteristics.Key<T>): T? =
        (characteristicsHolder.characteristics as CameraCharacteristics).get(key)
}
