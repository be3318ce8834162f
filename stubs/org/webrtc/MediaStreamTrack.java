// Stand-in for WebRTC's MediaStreamTrack: id, kind ("audio"/"video") and enabled.
package org.webrtc;

public class MediaStreamTrack {
    private final String id;
    private final String kind;
    private boolean enabled = true;

    /**
     * The library has no such constructor; this one makes a video track with a random UUID as its
     * id.
     */
    public MediaStreamTrack() {
        this(java.util.UUID.randomUUID().toString(), "video");
    }

    public MediaStreamTrack(String id, String kind) {
        this.id = id;
        this.kind = kind;
    }

    public String id() {
        return id;
    }

    public String kind() {
        return kind;
    }

    public boolean enabled() {
        return enabled;
    }

    /**
     * Always returns true here, while the library returns what the native track reports.
     */
    public boolean setEnabled(boolean enabled) {
        this.enabled = enabled;
        return true;
    }
}
