// Stand-in for a WebRTC library: a track sink's periodic mute check.
package com.gardalor.WebRTCModule;

import java.util.TimerTask;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

/**
 * Zero frames since the last run means muted, and JS hears only changes.
 */
public class B_2 extends TimerTask {
    private final C sink;

    public B_2(C sink) {
        this.sink = sink;
    }

    @Override public void run() {
        boolean muted;
        synchronized (sink) {
            if (sink.b) return;
            muted = sink.frames == 0;
            sink.frames = 0;
            if (muted == sink.muted) return;
            sink.muted = muted;
        }
        WritableMap params = Arguments.createMap();
        params.putInt("pcId", sink.manager.peerConnectionId);
        params.putString("trackId", sink.trackId);
        params.putBoolean("muted", muted);
        sink.manager.module.sendEvent("mediaStreamTrackMuteChanged", params);
    }
}
