// Stand-in for a WebRTC library: a remote video sink counting frames (mute check).
package com.gardalor.WebRTCModule;

import java.util.TimerTask;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

import video.VideoSinkManager;

public class C implements VideoSink {
    // The pending mute-check task.
    public TimerTask a;
    // Disposed: no more checks.
    public boolean b;
    public final VideoSinkManager manager;
    public final String trackId;
    public volatile int frames;
    public boolean muted;

    public C(VideoSinkManager manager, String trackId) {
        this.manager = manager;
        this.trackId = trackId;
    }

    @Override public void onFrame(VideoFrame frame) {
        frames++;
    }
}
