/*
 * Contract for queuing frame buffers by nanosecond timestamp and for clearing them.
 */
package app.bridge;

import frames.FrameData;

public interface FrameSink {
    void enqueue(long timestampNs, FrameData buffer);

    void clear();
}
