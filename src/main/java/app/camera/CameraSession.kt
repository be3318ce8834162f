/*
 * A session holding an update controller, plus a functional consumer of image frames.
 */
package app.camera

import app.bridge.ImageFrame

class CameraSession(val controller: Controller) {
    fun interface Controller {
        fun update()
    }
}

fun interface FrameConsumer {
    fun accept(frame: ImageFrame)
}
