// Stand-in for a WebRTC library: its React Native module, known to JS by name.
package com.gardalor.WebRTCModule;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.util.HashMap;
import java.util.Map;

import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpTransceiver;

/**
 * getDisplayMedia and the stream and transceiver helpers do real work, while r and G reject any
 * id.
 */
public class WebRTCModule extends ReactContextBaseJavaModule {
    public WebRTCModule(ReactApplicationContext reactContext) {
        super(reactContext);
        permissionRequestHandler = new PermissionRequestHandler(reactContext);
    }

    public final PermissionRequestHandler permissionRequestHandler;

    public void sendEvent(String eventName, com.facebook.react.bridge.WritableMap params) {
        getReactApplicationContext().getJSModule(com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
    }

    // enumerateDevices: no camera or microphone here, so the list is empty.
    public static void j(WebRTCModule module, com.facebook.react.bridge.Callback callback) {
        callback.invoke(com.facebook.react.bridge.Arguments.createArray());
    }

    // getDisplayMedia
    public static void N(WebRTCModule module, com.facebook.react.bridge.Promise promise) {
        android.app.Activity activity = module.getReactApplicationContext().getCurrentActivity();
        if (activity == null) {
            promise.reject("E_NO_ACTIVITY", "No current activity");
            return;
        }
        module.permissionRequestHandler.request(activity, promise);
    }

    @Override
    public String getName() {
        return "WebRTCModule";
    }

    public final java.util.Map<Integer, ReadableMap> requests = new java.util.HashMap<>();

    /**
     * Rejects every peerId, as if no peer connection were registered.
     */
    public static void r(WebRTCModule module, int peerId, Promise promise) {
        promise.reject("E_INVALID", "PeerConnection ID not found");
    }

    /**
     * A later call with the same requestCode overwrites the stored constraints.
     */
    public static void q(WebRTCModule module, int requestCode, ReadableMap constraints) {
        module.requests.put(requestCode, constraints);
    }

    public final Map<String, MediaStream> localStreams = new HashMap<>();

    // mediaStreamRemoveTrack's worker step.
    public static void F(WebRTCModule module, String streamId, String trackId) {
        MediaStream stream = module.localStreams.get(streamId);
        if (stream == null) return;
        // Both the audio and the video lists are checked, since the track's kind is not passed in.
        stream.audioTracks.removeIf(t -> t.id().equals(trackId));
        stream.videoTracks.removeIf(t -> t.id().equals(trackId));
    }

    // getTransceiversInfo
    public static WritableArray O(WebRTCModule module, PeerConnection peerConnection) {
        WritableArray info = Arguments.createArray();
        for (RtpTransceiver transceiver : peerConnection.getTransceivers()) {
            WritableMap entry = Arguments.createMap();
            entry.putString("mid", transceiver.getMid());
            info.pushMap(entry);
        }
        return info;
    }

    public static void G(WebRTCModule module, String id, com.facebook.react.bridge.ReadableMap options, com.facebook.react.bridge.Promise promise) {
        promise.reject("E_NO_PEER_CONNECTION", "No peer connection " + id);
    }

    // getUserMedia: no camera or microphone here, so it always fails.
    public static void s(WebRTCModule module, com.facebook.react.bridge.ReadableMap constraints, com.facebook.react.bridge.Callback success, com.facebook.react.bridge.Callback error) {
        error.invoke("DOMException", "NotFoundError");
    }
}
