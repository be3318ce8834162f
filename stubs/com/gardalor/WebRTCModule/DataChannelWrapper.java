// Stand-in for a WebRTC library: a data channel known to JS by its reactTag.
package com.gardalor.WebRTCModule;

import java.util.Locale;
import org.webrtc.DataChannel;

public class DataChannelWrapper implements DataChannel.Observer {
    public final WebRTCModule module;
    public final int peerConnectionId;
    public final String reactTag;
    public final DataChannel channel;

    public DataChannelWrapper(WebRTCModule module, int peerConnectionId, String reactTag, DataChannel channel) {
        this.module = module;
        this.peerConnectionId = peerConnectionId;
        this.reactTag = reactTag;
        this.channel = channel;
    }

    // The state as the W3C API names it.
    public static String a(DataChannel.State state) {
        return state.name().toLowerCase(Locale.US);
    }

    @Override
    public void onStateChange() {
    }
}
