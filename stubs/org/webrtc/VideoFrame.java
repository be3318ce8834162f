// Stand-in for the WebRTC library: a reference-counted frame and its I420 buffer.
package org.webrtc;

public class VideoFrame {
    public interface I420Buffer {
        int getWidth();

        int getHeight();

        void release();
    }

    private final I420Buffer buffer;
    private final long timestampNs;
    private int refCount = 1;

    public VideoFrame(I420Buffer buffer, long timestampNs) {
        this.buffer = buffer;
        this.timestampNs = timestampNs;
    }

    public I420Buffer getBuffer() {
        return buffer;
    }

    public long getTimestampNs() {
        return timestampNs;
    }

    /**
     * This stub keeps its own count on the frame, while the library's frame passes release
     * straight to its buffer's count.
     */
    public synchronized void release() {
        if (--refCount == 0 && buffer != null) buffer.release();
    }

    public synchronized boolean isReleased() {
        return refCount <= 0;
    }
}
