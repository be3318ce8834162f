/*
 * Static wrappers over android.util.Log at debug, warn and error levels; only error takes a
 * throwable.
 */
package cameralog

import android.util.Log

object CameraLogger {
    @JvmStatic fun debug(tag: String, message: String) { Log.d(tag, message) }
    @JvmStatic fun warn(tag: String, message: String) { Log.w(tag, message) }
    @JvmStatic fun error(tag: String, message: String, t: Throwable?) { Log.e(tag, message, t) }
}
