// Stand-in for the WebRTC library: the receiving side of a track.
package org.webrtc;

public class RtpReceiver {
    private final String id;
    private final MediaStreamTrack track;

    public RtpReceiver(String id) {
        this(id, null);
    }

    public RtpReceiver(String id, MediaStreamTrack track) {
        this.id = id;
        this.track = track;
    }

    public String id() { return id; }

    public MediaStreamTrack track() { return track; }
}
