package processing

import android.graphics.Rect
import android.view.Surface
import androidx.camera.core.impl.AutoValue_StreamSpec
import camera.CameraInputInfo
import com.google.common.util.concurrent.ListenableFuture
import futures.FutureUtils
import java.util.concurrent.CompletableFuture

/** The output config of one camera input. */
data class OutConfig(val cropRect: Rect, val rotationDegrees: Int, val mirroring: Boolean, val format: Int)

/** The configs of an output for the primary and secondary camera. */
data class OutConfigPair(val primary: OutConfig, val secondary: OutConfig)

/** A surface that is provided later. */
class SettableSurface {
    private val surface = CompletableFuture<Surface>()

    fun provide(value: Surface) {
        surface.complete(value)
    }

    fun getSurface(): ListenableFuture<Surface> = FutureUtils.listenable(surface)
}

/** An output link of the camera pipeline; its consumer can be linked once, while it is open. */
class SurfaceEdge(val streamSpec: AutoValue_StreamSpec, val hasCameraTransform: Boolean) {
    val settableSurface = SettableSurface()
    var consumerLinked = false
    var closed = false
    /** The output handed to the consumer once linked. */
    var output: SurfaceOutput? = null

    fun checkNotClosed() = check(!closed) { "Edge is already closed." }
}

/** An output surface with the format and camera inputs it is fed from. */
data class SurfaceOutput(val surface: Surface, val format: Int, val primary: CameraInputInfo, val secondary: CameraInputInfo)

/** Turns the provided surface into the output of the edge. */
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
