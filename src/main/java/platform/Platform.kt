package platform

import android.view.Choreographer
import render.DrawCallback
import java.util.concurrent.atomic.AtomicBoolean

/** A frame callback that hands each frame time to [onFrame]. */
class FrameCallbackHolder(private val onFrame: (Long) -> Unit) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) = onFrame(frameTimeNanos)
}

/** Holds what to draw once ready; [onDraw] is null until then. */
class ReadyCallbackHolder {
    var onDraw: DrawCallback? = null
}

/** A process-wide flag that is set once. */
object RunOnceFlag {
    @JvmField
    val triggered = AtomicBoolean(false)
}

/** Gives the views of view holders. */
interface ViewProvider

/** Makes view holders with views from [provider]. */
class ViewHolderFactory(val provider: ViewProvider)
