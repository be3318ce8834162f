/*
 * Holds a handler and an error listener for audio events. When DispatchTask runs, it passes its
 * exception straight to that listener on the running thread.
 */
package audio

import android.os.Handler

class AudioEventDispatcher(val handler: Handler?, val listener: (Exception) -> Unit)

class AudioRenderer(val eventDispatcher: AudioEventDispatcher)

// kind 6: reports a sink error.
class DispatchTask(val dispatcher: AudioEventDispatcher, val error: Exception, val kind: Int) : Runnable {
    override fun run() = dispatcher.listener(error)
}
