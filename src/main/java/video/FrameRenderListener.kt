package video

import codec.CodecAdapter

/** Hears that a codec rendered an output frame. */
interface FrameRenderListener {
    fun onFrameRendered(codec: CodecAdapter, presentationTimeUs: Long, nanoTime: Long)
}
