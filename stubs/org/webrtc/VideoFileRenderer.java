// Stand-in for the WebRTC library: a file renderer; counts the frames written.
package org.webrtc;

public class VideoFileRenderer {
    public int framesRendered;

    // renderFrameOnRenderThread
    public static void d(VideoFileRenderer renderer, VideoFrame.I420Buffer buffer, VideoFrame frame) {
        renderer.framesRendered++;
        if (buffer != null) buffer.release();
        if (frame != null) frame.release();
    }
}
