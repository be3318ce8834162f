// Stand-in for the WebRTC library: a renderer that writes frames to a file (here it counts the frames written).
package org.webrtc;

public class VideoFileRenderer {
    public int framesRendered;

    /** renderFrameOnRenderThread: writes the I420 copy of frame, then releases both. */
    public static void d(VideoFileRenderer renderer, VideoFrame.I420Buffer buffer, VideoFrame frame) {
        renderer.framesRendered++;
        if (buffer != null) buffer.release();
        if (frame != null) frame.release();
    }
}
