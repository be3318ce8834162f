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

/** The camera runtime: its camera executor and, once started, its scheduler thread. */
class CameraX2(val cameraExecutor: Executor, val schedulerThread: HandlerThread?) {
    /** What initialising CameraX gave, once it finished. */
    @Volatile
    var result: Any? = null
}

/** The camera executor: runs camera work on its service; [lock] guards shutting it down. */
class CameraTaskExecutor(val executorService: ExecutorService) : Executor {
    val lock = Any()

    override fun execute(command: Runnable) = executorService.execute(command)
}

/** Something that holds resources until released. */
fun interface Releasable {
    fun release()
}

/** A camera state value an observable hands on. */
class ObservedState : androidx.camera.core.impl.n0_2

/** A request for a surface to draw camera frames into, at [resolution]. */
class SurfaceRequestInfo(val resolution: Size) {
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

/** Takes surface requests. */
fun interface SurfaceRequestHandler {
    fun onSurfaceRequested(request: SurfaceRequestInfo)
}

/** A captured image, closed once used. */
interface CapturedImage {
    fun close()
}

/** Hands a captured image to the request's in-memory callback. */
class ImageDeliveryTask(val request: PictureRequest, val image: CapturedImage?) : Runnable {
    override fun run() {
        (request as PictureRequestImpl).imageCallback?.invoke(image)
    }
}

/** A new transformation state for an input surface request (kind 6), recorded by the processor. */
class RequestListener(val processor: GlSurfaceProcessor, val request: SurfaceRequestInfo, val kind: Int) : Consumer<Any?> {
    override fun accept(state: Any?) {
        processor.requestStates[request] = state
    }
}

/** An output surface's event (it should be closed), for its consumer. */
class SurfaceOutputEvent(val output: SurfaceOutputHandle)
