// Stand-in for a WebRTC library: its React Native module, known to JavaScript by name.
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

public class WebRTCModule extends ReactContextBaseJavaModule {
    public WebRTCModule(ReactApplicationContext reactContext) {
        super(reactContext);
        permissionRequestHandler = new PermissionRequestHandler(reactContext);
    }

    /** Asks for screen sharing on behalf of getDisplayMedia. */
    public final PermissionRequestHandler permissionRequestHandler;

    /** Sends an event to JavaScript. */
    public void sendEvent(String eventName, com.facebook.react.bridge.WritableMap params) {
        getReactApplicationContext().getJSModule(com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
    }

    /** enumerateDevices: no camera or microphone is known here, so the list is empty. */
    public static void j(WebRTCModule module, com.facebook.react.bridge.Callback callback) {
        callback.invoke(com.facebook.react.bridge.Arguments.createArray());
    }

    /** getDisplayMedia: asks the current activity for screen sharing. */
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

    /** Constraints handed over per request; the stand-in runs no media engine. */
    public final java.util.Map<Integer, ReadableMap> requests = new java.util.HashMap<>();

    /** A call on peer connection peerId: the stand-in holds no peer connections, so it is rejected. */
    public static void r(WebRTCModule module, int peerId, Promise promise) {
        promise.reject("E_INVALID", "PeerConnection ID not found");
    }

    /** Keeps the constraints of request requestCode. */
    public static void q(WebRTCModule module, int requestCode, ReadableMap constraints) {
        module.requests.put(requestCode, constraints);
    }

    /** The local streams by id. */
    public final Map<String, MediaStream> localStreams = new HashMap<>();

    /** mediaStreamRemoveTrack's worker step: drops the track from the local stream; unknown ids change nothing. */
    public static void F(WebRTCModule module, String streamId, String trackId) {
        MediaStream stream = module.localStreams.get(streamId);
        if (stream == null) return;
        stream.audioTracks.removeIf(t -> t.id().equals(trackId));
        stream.videoTracks.removeIf(t -> t.id().equals(trackId));
    }

    /** getTransceiversInfo: one entry per transceiver of the connection, with its mid. */
    public static WritableArray O(WebRTCModule module, PeerConnection peerConnection) {
        WritableArray info = Arguments.createArray();
        for (RtpTransceiver transceiver : peerConnection.getTransceivers()) {
            WritableMap entry = Arguments.createMap();
            entry.putString("mid", transceiver.getMid());
            info.pushMap(entry);
        }
        return info;
    }

    /** A peer-connection call with options: no WebRTC engine runs here, so it is refused. */
    public static void G(WebRTCModule module, String id, com.facebook.react.bridge.ReadableMap options, com.facebook.react.bridge.Promise promise) {
        promise.reject("E_NO_PEER_CONNECTION", "No peer connection " + id);
    }

    /** getUserMedia: no camera or microphone is known here, so the error callback is called. */
    public static void s(WebRTCModule module, com.facebook.react.bridge.ReadableMap constraints, com.facebook.react.bridge.Callback success, com.facebook.react.bridge.Callback error) {
        error.invoke("DOMException", "NotFoundError");
    }
}
