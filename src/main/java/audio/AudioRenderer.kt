package audio

import android.os.Handler

/** Hands audio events to listeners on its [handler] (null: no listener). */
class AudioEventDispatcher(val handler: Handler?, val listener: (Exception) -> Unit)

/** An audio renderer and its event dispatcher. */
class AudioRenderer(val eventDispatcher: AudioEventDispatcher)

/** Reports an audio event ([kind] 6: a sink error) to the dispatcher's listener. */
class DispatchTask(val dispatcher: AudioEventDispatcher, val error: Exception, val kind: Int) : Runnable {
    override fun run() = dispatcher.listener(error)
}
