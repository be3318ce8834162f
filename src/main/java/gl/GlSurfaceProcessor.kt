/*
 * Holds the state for GL surface processing: a renderer with a list of output surfaces, and a
 * frame listener that tracks pending snapshots, output surfaces by handle, per-request state, the
 * count of live input surfaces, and the number of frames available. Each InputSurfaceReleaser that
 * fires lowers inputSurfaceCount by one.
 */
package gl

import android.graphics.SurfaceTexture
import android.os.Handler
import android.view.Surface
import androidx.core.util.Consumer
import app.bridge.SurfaceRequestInfo
import java.util.concurrent.Executor

class SnapshotRequest

class GlRenderer(val glThread: Thread, var initialized: Boolean, val externalTextureId: Int) {
    val outputSurfaces = ArrayList<Surface>()

    fun registerOutputSurface(surface: Surface) {
        outputSurfaces += surface
    }
}

interface SurfaceOutputHandle {
    fun getSurface(executor: Executor, onClose: Consumer<Any?>): Surface
}

class GlSurfaceProcessor(val renderer: GlRenderer, val glExecutor: Executor, val glHandler: Handler) : SurfaceTexture.OnFrameAvailableListener {
    val pendingSnapshots: MutableList<SnapshotRequest?> = ArrayList()
    /**
     * LinkedHashMap keeps the output surfaces in the order their handles were added.
     */
    val outputSurfaces: MutableMap<SurfaceOutputHandle, Surface> = LinkedHashMap()
    val requestStates: MutableMap<SurfaceRequestInfo, Any?> = HashMap()
    var inputSurfaceCount = 0
    var framesAvailable = 0

    override fun onFrameAvailable(texture: SurfaceTexture) {
        // This callback only counts the frame; no rendering happens here.
        framesAvailable++
    }
}

// Kind 0: releases an input surface and its texture once the requester is done.
class InputSurfaceReleaser(val processor: GlSurfaceProcessor, val request: SurfaceRequestInfo,
                           val texture: SurfaceTexture, val surface: Surface, val kind: Int) : Consumer<Any?> {
    override fun accept(result: Any?) {
        surface.release()
        texture.release()
        processor.inputSurfaceCount--
    }
}
