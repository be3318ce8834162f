package app.camera

import app.bridge.ImageFrame

/** An open camera session and the controller that applies its settings. */
class CameraSession(val controller: Controller) {
    fun interface Controller {
        fun update()
    }
}

/** Takes camera frames. */
fun interface FrameConsumer {
    fun accept(frame: ImageFrame)
}
