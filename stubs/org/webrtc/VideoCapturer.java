// Stand-in for the WebRTC library: a source of video frames.
package org.webrtc;

public interface VideoCapturer {
    void changeCaptureFormat(int width, int height, int framerate);
}
