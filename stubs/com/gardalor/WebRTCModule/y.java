// Stand-in for a WebRTC library: track, receiver and transceiver serializers.
package com.gardalor.WebRTCModule;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import org.webrtc.MediaStreamTrack;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;

/**
 * Track maps always say remote and live, whatever the track's state; receiver and transceiver maps
 * nest them.
 */
public final class y {
    private y() {}

    public static WritableMap c(int pcId, RtpReceiver receiver) {
        WritableMap map = Arguments.createMap();
        map.putString("id", receiver.id());
        map.putMap("track", g(pcId, receiver.track()));
        return map;
    }

    public static WritableMap g(int pcId, MediaStreamTrack track) {
        WritableMap map = Arguments.createMap();
        map.putInt("pcId", pcId);
        map.putString("id", track.id());
        map.putString("kind", track.kind());
        map.putBoolean("enabled", track.enabled());
        map.putBoolean("remote", true);
        map.putString("readyState", "live");
        return map;
    }

    public static WritableMap h(int pcId, RtpTransceiver transceiver) {
        WritableMap map = Arguments.createMap();
        map.putString("mid", transceiver.getMid());
        map.putMap("receiver", c(pcId, transceiver.getReceiver()));
        return map;
    }
}
