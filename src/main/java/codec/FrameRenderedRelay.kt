package codec

import android.media.MediaCodec
import video.FrameRenderListener

/** Hands the platform codec's frame-rendered calls to [listener], naming [adapter] as the codec. */
class FrameRenderedRelay(val adapter: CodecAdapter, val listener: FrameRenderListener, val kind: Int) :
    MediaCodec.OnFrameRenderedListener {
    override fun onFrameRendered(codec: MediaCodec, presentationTimeUs: Long, nanoTime: Long) {
        listener.onFrameRendered(adapter, presentationTimeUs, nanoTime)
    }
}
