// Stand-in for the WebRTC library: MediaSource (only a type here).
package org.webrtc;

public class MediaSource {
}
