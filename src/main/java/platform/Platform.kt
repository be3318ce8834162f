/*
 * Platform glue: a Choreographer callback that forwards each frame time to a lambda, a draw
 * callback holder, a shared atomic run-once flag, and a factory that holds a provider.
 */
package platform

import android.view.Choreographer
import render.DrawCallback
import java.util.concurrent.atomic.AtomicBoolean

class FrameCallbackHolder(private val onFrame: (Long) -> Unit) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) = onFrame(frameTimeNanos)
}

class ReadyCallbackHolder {
    var onDraw: DrawCallback? = null
}

object RunOnceFlag {
    @JvmField
    val triggered = AtomicBoolean(false)
}

interface ViewProvider

class ViewHolderFactory(val provider: ViewProvider)
