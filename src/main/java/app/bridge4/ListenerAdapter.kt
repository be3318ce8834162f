/*
 * Wraps one `target` object whose meaning depends on which interface method is called and, for
 * metrics events, on `kind`. Each method casts `target` to the type it needs, so pairing the wrong
 * target with a method throws `ClassCastException`. The secondary constructors drop their extra
 * arguments: the load-error one keeps only the `MediaLoadData` with kind 0, and the function one
 * keeps the lambda with kind 6 for `removeListener`.
 */
package app.bridge4

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.facebook.react.modules.network.ProgressListener
import com.reactnativekeyboardcontroller.views.EdgeToEdgeReactViewGroup
import decoder.FrameCounters
import events.ListenerEvent
import futures.CompleterResolver
import futures.ResultCompleter
import imageload.ProgressCallback
import media.LoadEventInfo
import media.MediaLoadData
import observers.ObserverRegistry
import player.PlaybackError
import request.RequestCompleteListener
import views.ViewLookup
import java.io.IOException
import kotlin.jvm.internal.Lambda

class ListenerAdapter(@JvmField val target: Any?, @JvmField val kind: Int) :
    ListenerEvent<MetricsListener>, CompleterResolver, OnApplyWindowInsetsListener, ProgressListener {

    constructor(
        data: EventTime?,
        loadEventInfo: LoadEventInfo?,
        targetParam: MediaLoadData?,
        e: IOException?,
        canceled: Boolean
    ) : this(targetParam, 0)

    constructor(function: Function2<*, *, *>?) : this(
        function as Lambda<*>?,
        6
    )

    constructor(data: EventTime?, target: Any?, kind: Int) : this(target, kind)

    // Unregisters the wrapped observer from the shared observer list.
    fun removeListener() {
        val listener = target as Lambda<*>?
        synchronized(ObserverRegistry.lock) {
            // The read and the reassignment happen under the shared lock, so two concurrent
            // removals cannot lose each other's update.
            ObserverRegistry.observers = ObserverRegistry.observers - listener
        }
    }

    override fun invoke(listener: MetricsListener) {
        when (kind) {
            // Kind 0 copies the data type, kind 1 stores the error (possibly `null`), and any
            // other kind adds frame counts.
            0 -> listener.ioErrorType = (target as MediaLoadData).dataType
            1 -> listener.pendingPlayerError = target as PlaybackError?
            else -> {
                val counters = target as FrameCounters
                // Counts accumulate across events. For example, 3 dropped buffers, then 2 more,
                // leave `droppedFrames` 5 higher.
                listener.droppedFrames += counters.droppedBuffers
                listener.playedFrames += counters.renderedBuffers
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val viewGroup = target as EdgeToEdgeReactViewGroup
        val inputSheet = ViewLookup.findContentView(viewGroup.a)
        val containerParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Both flags are true whenever `e` is false. For example, `e` true with `b` false gives
        // `applyTop` false, so the top margin takes the system-bar top inset.
        val applyTop = !viewGroup.e || viewGroup.b
        val applyBottom = !viewGroup.e || viewGroup.c

        // Type mask 2 selects the navigation bars, 7 all system bars.
        val impl = insets.a
        val navigationBarsInsets = impl.g(2)
        val systemBarsInsets = impl.g(7)

        val top = if (applyTop) 0 else systemBarsInsets.top
        val bottom = if (applyBottom) 0 else navigationBarsInsets.bottom
        // Side margins always come from the navigation bars, whatever the flags say.
        val left = navigationBarsInsets.left
        val right = navigationBarsInsets.right

        containerParams.setMargins(left, top, right, bottom)

        // The margins are applied only when a content view is found. Otherwise only the returned
        // insets are affected.
        inputSheet?.layoutParams = containerParams
        val insetsCopy: WindowInsetsCompat = ViewCompat.k(v, insets)
        // The returned insets take their values from the dispatched copy, except that 0 is passed
        // in place of `d()` when `b` is set.
        return insetsCopy.f(
            insetsCopy.b(),
            if (viewGroup.b) 0 else insetsCopy.d(),
            insetsCopy.c(),
            insetsCopy.a()
        )
    }

    override fun onProgress(
        bytesWritten: Long,
        contentLength: Long,
        done: Boolean
    ) {
        // All three progress values are forwarded unchanged, with `target` as the callback.
        expo.modules.image.okhttp.a_2.c(target as ProgressCallback?, bytesWritten, contentLength, done)
    }

    override fun attachResult(completer: ResultCompleter?): Any {
        val listener = target as RequestCompleteListener
        listener.completer = completer
        // The completer is stored on the listener before returning, and the string uses the
        // listener's own `toString`.
        return "RequestCompleteListener[$listener]"
    }
}
