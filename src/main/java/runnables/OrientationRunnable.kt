package runnables

import com.gardalor.WebRTCModule.OrientationListener

// kind 2 re-sizes the screen capture to the new display size.
class OrientationRunnable(
    private val listener: OrientationListener,
    private val width: Int,
    private val height: Int,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val owner = listener.owner
        owner.videoCapturer?.changeCaptureFormat(width, height, owner.fps)
    }
}
