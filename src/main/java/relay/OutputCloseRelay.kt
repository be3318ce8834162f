package relay

import androidx.core.util.Consumer
import gl.GlSurfaceProcessor
import gl.SurfaceOutputHandle

// kind 2: when an output closes, the processor forgets its surface.
class OutputCloseRelay(val processor: GlSurfaceProcessor, val output: SurfaceOutputHandle, val kind: Int) : Consumer<Any?> {
    override fun accept(event: Any?) {
        processor.outputSurfaces.remove(output)
    }
}
