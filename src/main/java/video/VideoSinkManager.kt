package video

import com.gardalor.WebRTCModule.WebRTCModule
import java.util.Timer

/** The frame sinks of one peer connection's remote video tracks, and the timer of their mute checks. */
class VideoSinkManager(@JvmField val module: WebRTCModule, @JvmField val peerConnectionId: Int) {
    /** Track id to its sink. */
    val adapters: MutableMap<String, Any> = HashMap()
    val timer: Timer by lazy { Timer("VideoTrackMutedTimer", true) }
}
