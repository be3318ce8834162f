// Stand-in for the WebRTC library: MediaStreamTrack (only a type here).
package org.webrtc;

public class MediaStreamTrack {
}
