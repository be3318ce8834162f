package app.camera.processing

import java.util.concurrent.Future

/** A picture the app asked for. */
interface PictureRequest

/** One stage of a capture, done when its [future] is. */
class CaptureStage(val future: Future<*>)

/** A capture in progress for [request]; [aborted] when cancelled, finished once a result came. */
class CaptureTask(val request: PictureRequest, val captureStage: CaptureStage) {
    @Volatile var aborted = false
    var finished = false
        private set

    fun markFinished() {
        finished = true
    }
}

/** Relays the camera's capture callbacks for [task]. */
class CaptureCallbackRelay(val task: CaptureTask)

/** The captures waiting to run. */
class CaptureTaskQueue {
    val tasks: MutableList<CaptureTask?> = ArrayList()
}
