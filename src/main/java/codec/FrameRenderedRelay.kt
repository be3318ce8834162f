/*
 * Forwards MediaCodec frame-rendered callbacks to a FrameRenderListener, passing the adapter
 * instead of the raw codec, with both timestamps unchanged.
 */
package codec

import android.media.MediaCodec
import video.FrameRenderListener

class FrameRenderedRelay(val adapter: CodecAdapter, val listener: FrameRenderListener, val kind: Int) :
    MediaCodec.OnFrameRenderedListener {
    override fun onFrameRendered(codec: MediaCodec, presentationTimeUs: Long, nanoTime: Long) {
        listener.onFrameRendered(adapter, presentationTimeUs, nanoTime)
    }
}
