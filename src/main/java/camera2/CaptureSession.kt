/*
 * Opens a session through a SessionOpener and keeps that opener so close can force it shut; close
 * before any open does nothing.
 */
package camera2

import android.hardware.camera2.CameraDevice
import androidx.camera.core.impl.Q0_2
import app.hub.CallbackTask
import com.google.common.util.concurrent.ListenableFuture
import params.SessionSetup

class CaptureSession {
    private var opener: SessionOpener? = null

    fun open(config: Q0_2, device: CameraDevice, opener: SessionOpener): ListenableFuture<*> {
        this.opener = opener
        return CallbackTask(opener, device, SessionSetup(), config.b(), 0).apply(null)
    }

    fun close() {
        opener?.closeNow()
    }
}
