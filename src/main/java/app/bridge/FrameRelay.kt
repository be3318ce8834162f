package app.bridge

import androidx.appcompat.widget.r1_2

/** Holds the latest frame until its posted delivery task runs, then hands it to [deliver]. */
class FrameRelay(private val deliver: (ImageFrame) -> Unit) {
    val lock = Any()
    var pendingTask: Runnable? = null
    var pendingFrame: ImageFrame? = null

    fun deliver(frame: ImageFrame) = deliver.invoke(frame)
}

/** A camera handle; its [host] holds the current camera session. */
class CameraHandle(val host: r1_2)

/** A view check posted to run later. */
fun interface ViewCheck {
    fun check()
}
