/*
 * Static, Java-callable wrapper that returns the string from the parameter's d() call.
 */
package app.convert

import androidx.camera.core.impl.J_2

object CameraIdResolver {
    @JvmStatic
    fun cameraIdOf(cameraInfo: J_2): String = cameraInfo.d()
}
