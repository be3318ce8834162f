/*
 * Models a surface edge between a stream and its consumer. An edge holds a settable surface
 * future, flags for a linked consumer and for closing, and its output once produced.
 * SurfaceOutputFunction turns a provided Surface into an already completed future of SurfaceOutput
 * that carries the format and both camera inputs.
 */
package processing

import android.graphics.Rect
import android.view.Surface
import androidx.camera.core.impl.AutoValue_StreamSpec
import camera.CameraInputInfo
import com.google.common.util.concurrent.ListenableFuture
import futures.FutureUtils
import java.util.concurrent.CompletableFuture

data class OutConfig(val cropRect: Rect, val rotationDegrees: Int, val mirroring: Boolean, val format: Int)

data class OutConfigPair(val primary: OutConfig, val secondary: OutConfig)

class SettableSurface {
    private val surface = CompletableFuture<Surface>()

    fun provide(value: Surface) {
        // CompletableFuture keeps only the first completed value; later calls to provide are
        // ignored.
        surface.complete(value)
    }

    fun getSurface(): ListenableFuture<Surface> = FutureUtils.listenable(surface)
}

// Its consumer can be linked once, while the edge is open.
class SurfaceEdge(val streamSpec: AutoValue_StreamSpec, val hasCameraTransform: Boolean) {
    val settableSurface = SettableSurface()
    var consumerLinked = false
    var closed = false
    var output: SurfaceOutput? = null

    fun checkNotClosed() = check(!closed) { "Edge is already closed." }
}

data class SurfaceOutput(val surface: Surface, val format: Int, val primary: CameraInputInfo, val secondary: CameraInputInfo)

class SurfaceOutputFunction(
    val edge: SurfaceEdge,
    val settableSurface: SettableSurface,
    val format: Int,
    val primary: CameraInputInfo,
    val secondary: CameraInputInfo,
) : (Any?) -> ListenableFuture<*> {
    override fun invoke(surface: Any?): ListenableFuture<*> =
        FutureUtils.listenable(CompletableFuture.completedFuture(SurfaceOutput(surface as Surface, format, primary, secondary)))
}
