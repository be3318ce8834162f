/*
 * Callback told when a codec renders a frame, with the presentation time in microseconds and a
 * nanosecond time.
 */
package video

import codec.CodecAdapter

interface FrameRenderListener {
    fun onFrameRendered(codec: CodecAdapter, presentationTimeUs: Long, nanoTime: Long)
}
