/*
 * Per-connection holder of track sinks, keyed by track id, and of a timer. The timer is created on
 * first access and runs on a daemon thread, so it does not keep the process alive.
 */
package video

import com.gardalor.WebRTCModule.WebRTCModule
import java.util.Timer

class VideoSinkManager(@JvmField val module: WebRTCModule, @JvmField val peerConnectionId: Int) {
    // Track id to its sink.
    val adapters: MutableMap<String, Any> = HashMap()
    val timer: Timer by lazy { Timer("VideoTrackMutedTimer", true) }
}
