/*
 * Small camera helpers: executors, surface request data, and runnables or consumers that forward
 * results. SurfaceRequestInfo records the surface, releaser and state listener it is given.
 * ImageDeliveryTask pushes an image into a request's callback, and RequestListener pushes a state
 * into a processor's map.
 */
package app.bridge

import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import androidx.core.util.Consumer
import app.camera.processing.PictureRequest
import app.camera.processing.PictureRequestImpl
import gl.GlSurfaceProcessor
import gl.SurfaceOutputHandle
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

class CameraX2(val cameraExecutor: Executor, val schedulerThread: HandlerThread?) {
    /**
     * Volatile, so a value written on one thread is seen by reads on other threads without
     * locking.
     */
    @Volatile
    var result: Any? = null
}

// lock guards shutting the executor down.
class CameraTaskExecutor(val executorService: ExecutorService) : Executor {
    val lock = Any()

    /**
     * Hands each command to the wrapped service as it is; a service that has been shut down
     * rejects it with the usual RejectedExecutionException.
     */
    override fun execute(command: Runnable) = executorService.execute(command)
}

fun interface Releasable {
    fun release()
}

class ObservedState : androidx.camera.core.impl.n0_2

class SurfaceRequestInfo(val resolution: Size) {
    /**
     * Each of these three stays null until its setter runs, and a later call replaces the earlier
     * value.
     */
    var surface: Surface? = null
        private set
    var releaser: Consumer<Any?>? = null
        private set
    var stateListener: Consumer<Any?>? = null
        private set

    fun setStateListener(executor: Executor, listener: Consumer<Any?>) {
        stateListener = listener
    }

    fun provideSurface(surface: Surface, executor: Executor, releaser: Consumer<Any?>) {
        this.surface = surface
        this.releaser = releaser
    }
}

fun interface SurfaceRequestHandler {
    fun onSurfaceRequested(request: SurfaceRequestInfo)
}

interface CapturedImage {
    fun close()
}

/**
 * Calls the request's image callback with the image, which may be null. If no callback is set,
 * nothing happens. A request that is not a PictureRequestImpl throws ClassCastException.
 */
class ImageDeliveryTask(val request: PictureRequest, val image: CapturedImage?) : Runnable {
    override fun run() {
        (request as PictureRequestImpl).imageCallback?.invoke(image)
    }
}

// kind 6: records a new transformation state for an input surface request.
class RequestListener(val processor: GlSurfaceProcessor, val request: SurfaceRequestInfo, val kind: Int) : Consumer<Any?> {
    override fun accept(state: Any?) {
        // Keyed by request, so a newer state replaces the previous one for the same request.
        processor.requestStates[request] = state
    }
}

class SurfaceOutputEvent(val output: SurfaceOutputHandle)
