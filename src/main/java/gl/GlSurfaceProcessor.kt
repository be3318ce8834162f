package gl

import android.graphics.SurfaceTexture
import android.os.Handler
import android.view.Surface
import androidx.core.util.Consumer
import app.bridge.SurfaceRequestInfo
import java.util.concurrent.Executor

/** A still taken from the processed output. */
class SnapshotRequest

/** The GL renderer: its thread, whether it is set up, its input texture and its output surfaces. */
class GlRenderer(val glThread: Thread, var initialized: Boolean, val externalTextureId: Int) {
    val outputSurfaces = ArrayList<Surface>()

    fun registerOutputSurface(surface: Surface) {
        outputSurfaces += surface
    }
}

/** An output the processor draws into; gives its surface, and tells [onClose] when it closes. */
interface SurfaceOutputHandle {
    fun getSurface(executor: Executor, onClose: Consumer<Any?>): Surface
}

/** Draws camera frames through GL into its outputs. */
class GlSurfaceProcessor(val renderer: GlRenderer, val glExecutor: Executor, val glHandler: Handler) : SurfaceTexture.OnFrameAvailableListener {
    val pendingSnapshots: MutableList<SnapshotRequest?> = ArrayList()
    val outputSurfaces: MutableMap<SurfaceOutputHandle, Surface> = LinkedHashMap()
    val requestStates: MutableMap<SurfaceRequestInfo, Any?> = HashMap()
    var inputSurfaceCount = 0
    var framesAvailable = 0

    override fun onFrameAvailable(texture: SurfaceTexture) {
        framesAvailable++
    }
}

/** Releases an input surface and its texture once the requester is done with it ([kind] 0). */
class InputSurfaceReleaser(val processor: GlSurfaceProcessor, val request: SurfaceRequestInfo,
                           val texture: SurfaceTexture, val surface: Surface, val kind: Int) : Consumer<Any?> {
    override fun accept(result: Any?) {
        surface.release()
        texture.release()
        processor.inputSurfaceCount--
    }
}
