/*
 * FrameRelay holds a delivery function plus a lock and fields for a pending task and frame.
 * deliver passes each frame straight to the function.
 */
package app.bridge

import androidx.appcompat.widget.r1_2

class FrameRelay(private val deliver: (ImageFrame) -> Unit) {
    val lock = Any()
    var pendingTask: Runnable? = null
    var pendingFrame: ImageFrame? = null

    fun deliver(frame: ImageFrame) = deliver.invoke(frame)
}

class CameraHandle(val host: r1_2)

fun interface ViewCheck {
    fun check()
}
