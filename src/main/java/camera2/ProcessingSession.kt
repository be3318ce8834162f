/*
 * Runs a capture session through an extensions session processor. open is accepted only in
 * UNINITIALIZED, and release ends in DE_INITIALIZED whatever the state was; close only forwards to
 * the wrapped CaptureSession. trackedSurfaces is one list shared by every instance.
 */
package camera2

import android.hardware.camera2.CameraDevice
import androidx.camera.core.impl.Q0_2
import androidx.camera.core.impl.c0_2
import androidx.camera.extensions.internal.sessionprocessor.SessionProcessorBase
import app.core2.ActionRunnable
import app.core2.ProcessingCaptureSession
import app.hub.CallbackTask
import com.google.common.util.concurrent.ListenableFuture
import futures.FutureUtils
import java.util.Collections
import java.util.concurrent.Executor
import support.Checks
import surfaces.SurfaceRefs

// open() waits for the surfaces; a kind 9 CallbackTask inits the processor and opens the session.
class ProcessingSession(
    sessionId: Int,
    @JvmField val processor: SessionProcessorBase,
    @JvmField val cameraInfo: Any?,
    @JvmField val captureSession: CaptureSession,
    @JvmField val executor: Executor
) : ProcessingCaptureSession(sessionId, processor), app.core2.ProcessingSession {
    @JvmField val sessionId = sessionId
    @JvmField var state = SessionState.UNINITIALIZED
    @JvmField var outputSurfaces: List<c0_2> = emptyList()
    lateinit var processorConfig: Q0_2

    fun open(config: Q0_2, device: CameraDevice, opener: SessionOpener): ListenableFuture<Any?> {
        // A second open, or an open after release, fails this check.
        Checks.checkArgument("Invalid state state:$state", state == SessionState.UNINITIALIZED)
        // An empty surface list is refused before any field changes.
        Checks.checkArgument("SessionConfig contains no surfaces", config.b().isNotEmpty())
        // Kept even if the returned future later fails.
        outputSurfaces = config.b()
        // The kind 9 step is given the surfaces once their future resolves, and it runs on
        // executor.
        return FutureUtils.transformAsync(SurfaceRefs.surfaces(outputSurfaces), CallbackTask(this, config, device, opener, 9)::apply, executor)
    }

    override fun close() = captureSession.close()

    // An initialised processor is deinitialised on the session executor.
    override fun release() {
        if (state == SessionState.SESSION_INITIALIZED) executor.execute(ActionRunnable(this, 4))
        // Set whatever the prior state was, so open's state check refuses a released session.
        state = SessionState.DE_INITIALIZED
    }

    companion object {
        // Processor surfaces not yet terminated, across sessions.
        @JvmField val trackedSurfaces: MutableList<c0_2> = Collections.synchronizedList(ArrayList())
    }
}
