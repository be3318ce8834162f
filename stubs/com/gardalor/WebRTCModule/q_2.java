// Stand-in for a WebRTC library: a peer connection observer with remote streams.
package com.gardalor.WebRTCModule;

import java.util.HashMap;
import java.util.Map;

import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;

import video.VideoSinkManager;

public class q_2 {
    public final int b;
    public final PeerConnection d;
    // Remote stream id to React tag.
    public final Map<String, String> e = new HashMap<>();
    // React tag to remote stream.
    public final Map<String, MediaStream> f = new HashMap<>();
    public final Map<String, MediaStreamTrack> g = new HashMap<>();
    public final VideoSinkManager h;
    public final WebRTCModule i;
    private int transceiverOrder;

    public q_2(WebRTCModule module, int id, PeerConnection peerConnection) {
        this.i = module;
        this.b = id;
        this.d = peerConnection;
        this.h = new VideoSinkManager(module, id);
    }

    public synchronized int a() {
        return transceiverOrder++;
    }
}
