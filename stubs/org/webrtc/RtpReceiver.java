// Stand-in for the WebRTC library: the receiving side of a track.
package org.webrtc;

public class RtpReceiver {
    private final String id;

    public RtpReceiver(String id) {
        this.id = id;
    }

    public String id() { return id; }
}
