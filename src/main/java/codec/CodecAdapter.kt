/*
 * Wraps a media codec behind one interface: input buffers are queued by index, plain or encrypted,
 * and output buffer indices are dequeued with their info. Each output is then released either with
 * a render flag or at a timestamp in nanoseconds.
 */
package codec

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import crypto.CryptoInfoHolder
import video.FrameRenderListener
import java.nio.ByteBuffer

interface CodecAdapter {
    fun queueInputBuffer(index: Int, size: Int, presentationTimeUs: Long, flags: Int)
    /**
     * Encrypted input passes crypto info and no size or flags, unlike queueInputBuffer.
     */
    fun queueSecureInputBuffer(index: Int, info: CryptoInfoHolder, presentationTimeUs: Long)
    fun dequeueInputBufferIndex(): Int
    fun dequeueOutputBufferIndex(info: MediaCodec.BufferInfo): Int
    fun getInputBuffer(index: Int): ByteBuffer?
    fun getOutputBuffer(index: Int): ByteBuffer?
    fun getOutputFormat(): MediaFormat
    fun releaseOutputBuffer(index: Int, render: Boolean)
    fun releaseOutputBuffer(index: Int, renderTimeStampNs: Long)
    fun flush()
    fun release()
    fun setOutputSurface(surface: Surface)
    fun setParameters(bundle: Bundle)
    fun setVideoScalingMode(mode: Int)
    fun setOnFrameRenderedListener(listener: FrameRenderListener, handler: Handler)
}
