/*
 * Runs an action chosen by kind on the target, then settles the completer with null on success or
 * with the thrown exception on failure.
 */
package execution

import audio.AudioSource
import concurrent.Completer

// kind 20 releases an AudioSource.
class CompleterRunnable(val target: Any, val completer: Completer, val kind: Int) : Runnable {
    override fun run() {
        try {
            // If the target is not an AudioSource, the cast throws here and the completer fails
            // with that exception.
            if (kind == 20) (target as AudioSource).release()
            completer.set(null)
        } catch (e: Exception) {
            completer.setException(e)
        }
    }
}
