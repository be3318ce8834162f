package app.convert

import androidx.camera.core.impl.J_2

/** The id that the camera service knows a CameraX camera by. */
object CameraIdResolver {
    @JvmStatic
    fun cameraIdOf(cameraInfo: J_2): String = cameraInfo.d()
}
