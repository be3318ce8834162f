package lambdas

import androidx.camera.core.impl.c0_2
import camera2.ProcessingSession

// Run once a processor surface terminates; kind 1 stops tracking it.
class SurfaceRunnable(private val surface: c0_2, private val kind: Int) : Runnable {
    override fun run() {
        ProcessingSession.trackedSurfaces.remove(surface)
    }
}
