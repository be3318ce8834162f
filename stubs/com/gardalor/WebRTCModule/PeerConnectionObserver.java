// Stand-in for a WebRTC library: a peer connection's observer, events sent to JS.
package com.gardalor.WebRTCModule;

import java.util.HashMap;
import java.util.Map;
import org.webrtc.PeerConnection;

public class PeerConnectionObserver {
    // Data channels by reactTag.
    public final Map<String, DataChannelWrapper> a = new HashMap<>();
    public final int b;
    public final PeerConnection d;
    public final WebRTCModule i;

    public PeerConnectionObserver(WebRTCModule module, int id, PeerConnection connection) {
        this.i = module;
        this.b = id;
        this.d = connection;
    }
}
