// Stand-in for a WebRTC library: a peer connection's observer, with its remote streams, tracks and their React tags.
package com.gardalor.WebRTCModule;

import java.util.HashMap;
import java.util.Map;

import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;

import video.VideoSinkManager;

public class q_2 {
    /** Id of the peer connection. */
    public final int b;
    public final PeerConnection d;
    /** Remote stream id to React tag. */
    public final Map<String, String> e = new HashMap<>();
    /** React tag to remote stream. */
    public final Map<String, MediaStream> f = new HashMap<>();
    /** Remote tracks by id. */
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

    /** The next transceiver order number. */
    public synchronized int a() {
        return transceiverOrder++;
    }
}
