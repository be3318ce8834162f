/*
 * Tracks one session being opened: the surfaces it holds and the completer of its open future.
 * finishClose, and closeNow, which also logs, release those surfaces, mark the opener closed and
 * drop it from the registry.
 */
package camera2

import android.os.Handler
import androidx.camera.core.impl.c0_2
import com.google.common.util.concurrent.ListenableFuture
import completion.FutureCompleter
import logging.Log2
import surfaces.SurfaceRefs

// With forceCloseOthers (a device quirk) the other sessions are closed before it opens.
class SessionOpener(@JvmField val registry: SessionRegistry, @JvmField val handler: Handler?, forceCloseOthers: Boolean) {
    class Quirks(@JvmField val active: Boolean)

    @JvmField val quirks = Quirks(forceCloseOthers)
    @JvmField val lock = Any()
    @JvmField var disabled = false
    lateinit var openFuture: ListenableFuture<*>
    @JvmField var heldSurfaces: List<c0_2>? = null
    @JvmField var openCompleter: FutureCompleter? = null
    /**
     * Volatile so other threads can read closed without taking lock.
     */
    @Volatile var closed = false
        private set

    fun log(message: String) = Log2.debug("SyncCaptureSessionBase", "[$this] $message")

    fun closeNow() {
        log("force close")
        finishClose()
    }

    fun finishClose() {
        synchronized(lock) {
            // Surfaces are released once: the field is cleared under the same lock, so a second
            // close finds null.
            heldSurfaces?.let { SurfaceRefs.releaseAll(it) }
            heldSurfaces = null
            closed = true
        }
        registry.remove(this)
    }
}
