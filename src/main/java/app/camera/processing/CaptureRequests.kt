/*
 * Picture request types, and a capture task that tracks its abort and finish flags separately.
 */
package app.camera.processing

import java.util.concurrent.Future

interface PictureRequest

class CaptureStage(val future: Future<*>)

class CaptureTask(val request: PictureRequest, val captureStage: CaptureStage) {
    /**
     * Volatile, so an abort set on one thread is seen by the others.
     */
    @Volatile var aborted = false
    var finished = false
        private set

    fun markFinished() {
        finished = true
    }
}

class CaptureCallbackRelay(val task: CaptureTask)

class CaptureTaskQueue {
    val tasks: MutableList<CaptureTask?> = ArrayList()
}
