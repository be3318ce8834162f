/*
 * When the future succeeds, tells the recorder its encoder session is ready and ignores the result
 * value; kind plays no part.
 */
package support

import futures.FutureCallback
import session.EncoderSession
import video.Recorder
import cameralog.CameraLogger

// A failure is only logged.
class SessionReadyRunnable(private val recorder: Recorder, private val session: EncoderSession, val kind: Int) : FutureCallback {
    override fun onSuccess(result: Any?) = recorder.onSessionReady(session)

    override fun onFailure(t: Throwable) = CameraLogger.warn("Recorder", "Encoder session did not become ready: $t")
}
