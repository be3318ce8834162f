/*
 * Tracks started and paused flags for an encoder's input and format; start always clears paused,
 * and pause only sets it, even before start.
 */
package encoder

import android.media.MediaFormat

class VideoEncoderImpl(val input: Any?, val mediaFormat: MediaFormat) : EncoderHandle {
    var started = false
        private set
    var paused = false
        private set

    fun start() {
        started = true
        paused = false
    }

    fun pause() {
        paused = true
    }
}
