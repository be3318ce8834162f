/*
 * Packs a target, an argument and a numeric kind into one Runnable so callers can hand varied work
 * to an executor or handler without writing a class per action. run() switches on kind, casts
 * target and argument to the types that case expects, and either forwards them to a static method
 * or does the work inline. The inline cases build React Native event maps for WebRTC peer
 * connection changes, fill video constraints, resolve promises and deferred values, and apply a
 * thread priority and strict mode policy around a wrapped task. The kind must match the objects
 * passed, because a mismatch shows up only as a ClassCastException when run() executes.
 */
package com.mapbox.common;

import android.os.StrictMode;
import android.view.ViewParent;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.fabric.FabricUIManager;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.battery.AndroidBatteryMonitor;
import com.mapbox.common.location.BaseLiveTrackingClient;
import com.mapbox.common.location.LiveTrackingState;
import com.mapbox.common.movement.AndroidMovementMonitor;
import com.gardalor.WebRTCModule.DataChannelWrapper;
import com.gardalor.WebRTCModule.PeerConnectionObserver;
import com.gardalor.WebRTCModule.WebRTCModule;
import com.ixsafen.android.sdk.capture.internal.camera.camerax.CameraX;
import com.ixsafen.android.sdk.capture.internal.navigation.CommandQueue;
import com.ixsafen.android.sdk.capture.internal.navigation.NavigationCommand;
import com.ixsafen.android.sdk.capture.ui.camera.CaptureActivity;
import com.ixsafen.android.sdk.capture.ui.camera.OverlayView;
import com.swmansion.reanimated.ReanimatedModule;
import com.swmansion.reanimated.layoutReanimation.SharedTransitionManager;
import com.urbanairship.webkit.AirshipWebView;

import components.DeferredValueList;
import components.SingleProvider;

import deferred.ValueHolder;
import deferred.ValueListener;

import events.Registry;
import events.RegistryEvent;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import futures.PromiseDeferred;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.SessionDescription;

import tasks.TaskHandle;

import threads.DeferredTask;
import threads.ThreadPolicyTask;

/**
 * Runs one of several unrelated actions, selected by {@code kind}, on a target and an argument.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 28 each have their own case in run(), and every other value falls to the default
     * branch.
     */
    public final int kind;
    /**
     * Cast by each case to the type that case needs, so its meaning depends entirely on kind.
     */
    public final Object target;
    /**
     * Second value handed to the chosen case, such as a new state, an event, a promise or a
     * wrapped task.
     */
    public final Object argument;

    /**
     * Parameters come in the order target, argument, kind, and nothing is checked here, so type
     * errors surface only in run().
     */
    public DispatchRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 3 take a map entry as target rather than a bare observer, so the
                // callee receives both key and value along with the new state.
                Map.Entry entry = (Map.Entry) this.target;
                LifecycleState lifecycleState = (LifecycleState) this.argument;
                LifecycleMonitorAndroid.b(entry, lifecycleState);
                return;
            case 1:
                Function1 btmCallback = (Function1) this.target;
                LifecycleState userLifecycleState = (LifecycleState) this.argument;
                LifecycleUtils.c(btmCallback, userLifecycleState);
                return;
            case 2:
                AndroidBatteryMonitor.a((BatteryMonitorObserver) this.target, (Expected) this.argument);
                return;
            case 3:
                Map.Entry entry2 = (Map.Entry) this.target;
                LiveTrackingState liveTrackingState = (LiveTrackingState) this.argument;
                BaseLiveTrackingClient.d(entry2, liveTrackingState);
                return;
            case 4:
                MovementModeObserver movementModeObserver = (MovementModeObserver) this.target;
                MovementInfo movementInfo = (MovementInfo) this.argument;
                AndroidMovementMonitor.a(movementModeObserver, movementInfo);
                return;
            case 5:
                // Stores the whole constraints map and also copies three of its ints into separate
                // fields. For example, a map with width 640, height 480 and frameRate 30 sets
                // fields a, b and c to 640, 480 and 30.
                com.gardalor.WebRTCModule.e videoConstraints = (com.gardalor.WebRTCModule.e) this.target;
                ReadableMap readableMap = (ReadableMap) this.argument;
                videoConstraints.m = readableMap;
                videoConstraints.a = readableMap.getInt("width");
                videoConstraints.b = readableMap.getInt("height");
                videoConstraints.c = readableMap.getInt("frameRate");
                return;
            case 6:
                PeerConnectionObserver peerConnectionObserver = (PeerConnectionObserver) this.target;
                RtpReceiver remoteTrack = (RtpReceiver) this.argument;
                // getClass() here only forces a NullPointerException for a null observer before
                // any event map is built. Cases 7 to 12 repeat the same pattern.
                peerConnectionObserver.getClass();
                // The payload identifies the peer connection by the observer's b field and the
                // removed track by its receiver id.
                WritableMap createMap = Arguments.createMap();
                createMap.putInt("pcId", peerConnectionObserver.b);
                createMap.putString("receiverId", remoteTrack.id());
                peerConnectionObserver.i.sendEvent("peerConnectionOnRemoveTrack", createMap);
                return;
            case 7:
                PeerConnectionObserver peerConnectionObserver2 = (PeerConnectionObserver) this.target;
                DataChannel dataChannel = (DataChannel) this.argument;
                peerConnectionObserver2.getClass();
                // A fresh random UUID is both the key in the observer's a map and the reactTag
                // sent to JavaScript, so later calls that carry that tag can find this wrapper.
                String uuid = UUID.randomUUID().toString();
                DataChannelWrapper dataChannelWrapper = new DataChannelWrapper(peerConnectionObserver2.i, peerConnectionObserver2.b, uuid, dataChannel);
                peerConnectionObserver2.a.put(uuid, dataChannelWrapper);
                // The wrapper is stored and registered as the channel's observer before the open
                // event is sent, so it is already in place when JavaScript learns of the channel.
                dataChannel.registerObserver(dataChannelWrapper);
                WritableMap createMap2 = Arguments.createMap();
                createMap2.putInt("peerConnectionId", peerConnectionObserver2.b);
                createMap2.putString("reactTag", uuid);
                createMap2.putString("label", dataChannel.label());
                createMap2.putInt("id", dataChannel.id());
                // Only label, id and readyState are read from the channel. ordered,
                // maxPacketLifeTime, maxRetransmits, protocol and negotiated are fixed values
                // written here.
                createMap2.putBoolean("ordered", true);
                createMap2.putInt("maxPacketLifeTime", -1);
                createMap2.putInt("maxRetransmits", -1);
                createMap2.putString("protocol", "");
                createMap2.putBoolean("negotiated", false);
                createMap2.putString("readyState", DataChannelWrapper.a(dataChannel.state()));
                // The channel description is nested under dataChannel inside an outer map that
                // carries pcId, matching the shape of the other events.
                WritableMap createMap3 = Arguments.createMap();
                createMap3.putInt("pcId", peerConnectionObserver2.b);
                createMap3.putMap("dataChannel", createMap2);
                peerConnectionObserver2.i.sendEvent("peerConnectionDidOpenDataChannel", createMap3);
                return;
            case 8:
                PeerConnectionObserver peerConnectionObserver3 = (PeerConnectionObserver) this.target;
                PeerConnection.IceConnectionState iceConnectionState = (PeerConnection.IceConnectionState) this.argument;
                peerConnectionObserver3.getClass();
                WritableMap createMap4 = Arguments.createMap();
                createMap4.putInt("pcId", peerConnectionObserver3.b);
                // Maps each ICE connection state to the lowercase string sent to JavaScript; for
                // example, COMPLETED becomes completed.
                String str = null;
                switch (iceConnectionState) {
                    case CHECKING:
                        str = "checking";
                        break;
                    case DISCONNECTED:
                        str = "disconnected";
                        break;
                    case CLOSED:
                        str = "closed";
                        break;
                    case COMPLETED:
                        str = "completed";
                        break;
                    case NEW:
                        str = "new";
                        break;
                    case CONNECTED:
                        str = "connected";
                        break;
                    case FAILED:
                        str = "failed";
                        break;
                }
                createMap4.putString("iceConnectionState", str);
                peerConnectionObserver3.i.sendEvent("peerConnectionIceConnectionChanged", createMap4);
                return;
            case 9:
                PeerConnectionObserver peerConnectionObserver4 = (PeerConnectionObserver) this.target;
                PeerConnection.IceGatheringState iceGatheringState = (PeerConnection.IceGatheringState) this.argument;
                peerConnectionObserver4.getClass();
                WritableMap createMap5 = Arguments.createMap();
                createMap5.putInt("pcId", peerConnectionObserver4.b);
                // Gathering states are lowercased the same way, and the result goes under the
                // iceGatheringState key.
                String str2 = null;
                switch (iceGatheringState) {
                    case GATHERING:
                        str2 = "gathering";
                        break;
                    case COMPLETE:
                        str2 = "complete";
                        break;
                    case NEW:
                        str2 = "new";
                        break;
                }
                createMap5.putString("iceGatheringState", str2);
                // Only when gathering reaches COMPLETE does the event also carry the current local
                // description. If none is set yet, sdp is an empty map rather than absent.
                if (iceGatheringState == PeerConnection.IceGatheringState.COMPLETE) {
                    SessionDescription localDescription = peerConnectionObserver4.d.getLocalDescription();
                    WritableMap createMap6 = Arguments.createMap();
                    if (localDescription != null) {
                        createMap6.putString("type", localDescription.type.canonicalForm());
                        createMap6.putString("sdp", localDescription.description);
                    }
                    createMap5.putMap("sdp", createMap6);
                }
                peerConnectionObserver4.i.sendEvent("peerConnectionIceGatheringChanged", createMap5);
                return;
            case 10:
                PeerConnectionObserver peerConnectionObserver5 = (PeerConnectionObserver) this.target;
                PeerConnection.PeerConnectionState peerConnectionState = (PeerConnection.PeerConnectionState) this.argument;
                peerConnectionObserver5.getClass();
                WritableMap createMap7 = Arguments.createMap();
                createMap7.putInt("pcId", peerConnectionObserver5.b);
                // Connection state names are lowercased like the ICE states above, but this event
                // puts them under the connectionState key.
                String str3 = null;
                switch (peerConnectionState) {
                    case CONNECTING:
                        str3 = "connecting";
                        break;
                    case DISCONNECTED:
                        str3 = "disconnected";
                        break;
                    case CLOSED:
                        str3 = "closed";
                        break;
                    case NEW:
                        str3 = "new";
                        break;
                    case CONNECTED:
                        str3 = "connected";
                        break;
                    case FAILED:
                        str3 = "failed";
                        break;
                }
                createMap7.putString("connectionState", str3);
                peerConnectionObserver5.i.sendEvent("peerConnectionStateChanged", createMap7);
                return;
            case 11:
                PeerConnectionObserver peerConnectionObserver6 = (PeerConnectionObserver) this.target;
                IceCandidate iceCandidate = (IceCandidate) this.argument;
                peerConnectionObserver6.getClass();
                WritableMap createMap8 = Arguments.createMap();
                createMap8.putInt("pcId", peerConnectionObserver6.b);
                // The candidate fields go into a nested map, and the candidate line itself is read
                // from the IceCandidate's sdp field.
                WritableMap createMap9 = Arguments.createMap();
                createMap9.putInt("sdpMLineIndex", iceCandidate.sdpMLineIndex);
                createMap9.putString("sdpMid", iceCandidate.sdpMid);
                createMap9.putString("candidate", iceCandidate.sdp);
                createMap8.putMap("candidate", createMap9);
                // Each candidate event also captures the local description as it stands at send
                // time, as an empty map when there is none.
                SessionDescription localDescription2 = peerConnectionObserver6.d.getLocalDescription();
                WritableMap createMap10 = Arguments.createMap();
                if (localDescription2 != null) {
                    createMap10.putString("type", localDescription2.type.canonicalForm());
                    createMap10.putString("sdp", localDescription2.description);
                }
                createMap8.putMap("sdp", createMap10);
                peerConnectionObserver6.i.sendEvent("peerConnectionGotICECandidate", createMap8);
                return;
            case 12:
                PeerConnectionObserver peerConnectionObserver7 = (PeerConnectionObserver) this.target;
                PeerConnection.SignalingState signalingState = (PeerConnection.SignalingState) this.argument;
                peerConnectionObserver7.getClass();
                WritableMap createMap11 = Arguments.createMap();
                createMap11.putInt("pcId", peerConnectionObserver7.b);
                // Signaling states that contain underscores are sent hyphenated; for example,
                // HAVE_LOCAL_OFFER becomes have-local-offer.
                String str4 = null;
                switch (signalingState) {
                    case STABLE:
                        str4 = "stable";
                        break;
                    case CLOSED:
                        str4 = "closed";
                        break;
                    case HAVE_LOCAL_OFFER:
                        str4 = "have-local-offer";
                        break;
                    case HAVE_LOCAL_PRANSWER:
                        str4 = "have-local-pranswer";
                        break;
                    case HAVE_REMOTE_OFFER:
                        str4 = "have-remote-offer";
                        break;
                    case HAVE_REMOTE_PRANSWER:
                        str4 = "have-remote-pranswer";
                        break;
                }
                createMap11.putString("signalingState", str4);
                peerConnectionObserver7.i.sendEvent("peerConnectionSignalingStateChanged", createMap11);
                return;
            case 13:
                // Kinds 13, 14, 16 to 21, 25 and 28 only cast target and argument and pass them to
                // a static method, so their behaviour lives in that method.
                WebRTCModule.j((WebRTCModule) this.target, (Callback) this.argument);
                return;
            case 14:
                WebRTCModule.N((WebRTCModule) this.target, (Promise) this.argument);
                return;
            case 15:
                PeerConnection peerConnection = (PeerConnection) this.target;
                Promise promise = (Promise) this.argument;
                WritableMap createMap12 = Arguments.createMap();
                // Resolves the promise with the remote description's type in canonical form plus
                // its SDP text. If no remote description is set, it resolves with an empty map.
                SessionDescription remoteDescription = peerConnection.getRemoteDescription();
                if (remoteDescription != null) {
                    createMap12.putString("type", remoteDescription.type.canonicalForm());
                    createMap12.putString("sdp", remoteDescription.description);
                }
                promise.resolve(createMap12);
                return;
            case 16:
                CameraX.a((CameraX) this.target, (Function1) this.argument);
                return;
            case 17:
                CaptureActivity.j((CaptureActivity) this.target, (String) this.argument);
                return;
            case 18:
                // The roles are swapped in this case: target is the Function0 and argument is the
                // OverlayView, which matches the callee's parameter order.
                OverlayView.b((Function0) this.target, (OverlayView) this.argument);
                return;
            case 19:
                ReanimatedModule.b((ReanimatedModule) this.target, (FabricUIManager) this.argument);
                return;
            case 20:
                ReanimatedModule.c((ReanimatedModule) this.target, (ReactApplicationContext) this.argument);
                return;
            case 21:
                SharedTransitionManager.a((SharedTransitionManager) this.target, (ViewParent) this.argument);
                return;
            case 22:
                SingleProvider singleProvider = (SingleProvider) this.target;
                ValueHolder value = (ValueHolder) this.argument;
                // UNSET marks a provider that has no value yet. The first call replaces it with
                // the given holder.
                Object obj = SingleProvider.UNSET;
                if (singleProvider.holder == obj) {
                    ValueListener listener;
                    // Under the provider's lock, the waiting listener is taken and cleared in the
                    // same step that sets the holder, so the listener is handed the value once and
                    // later readers see the holder.
                    synchronized (singleProvider) {
                        listener = singleProvider.listener;
                        singleProvider.listener = null;
                        singleProvider.holder = value;
                    }
                    // The listener is called after the lock is released, so its code runs without
                    // holding the provider's monitor.
                    listener.onValue(value);
                    return;
                }
                // A second call finds holder no longer equal to UNSET and throws here, leaving the
                // first value in place.
                throw new IllegalStateException("provide() can be called only once.");
            case 23:
                DeferredValueList deferredValueList = (DeferredValueList) this.target;
                ValueHolder elementHolder = (ValueHolder) this.argument;
                // values stays null until the list is ready. Before that, holders are queued
                // unresolved in pending; afterwards, each holder's value is read with get() and
                // appended directly. Locking the list keeps an element from slipping between the
                // two states.
                synchronized (deferredValueList) {
                    if (deferredValueList.values == null) {
                        deferredValueList.pending.add(elementHolder);
                    } else {
                        deferredValueList.values.add(elementHolder.get());
                    }
                }
                return;
            case 24:
                ((Registry) ((Map.Entry) this.target).getKey()).dispatch((RegistryEvent) this.argument);
                return;
            case 25:
                AirshipWebView.b((AirshipWebView) this.target, (String) this.argument);
                return;
            case 26:
                ThreadPolicyTask threadPolicyTask = (ThreadPolicyTask) this.target;
                Runnable runnable = (Runnable) this.argument;
                // The priority and strict mode policy are applied to the running thread before the
                // wrapped task so that the task runs under them. Both stay set on that thread
                // after run() returns, and a null policy leaves the thread's current policy
                // unchanged.
                android.os.Process.setThreadPriority(threadPolicyTask.priority);
                StrictMode.ThreadPolicy threadPolicy = threadPolicyTask.policy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 27:
                Callable callable = (Callable) this.target;
                // The handle's task is cast to DeferredTask and used as a PromiseDeferred, which
                // is settled with the callable's result or with its exception.
                PromiseDeferred deferred = (DeferredTask) ((TaskHandle) this.argument).task;
                try {
                    deferred.resolve(callable.call());
                    return;
                } catch (Exception e) {
                    deferred.reject(e);
                    return;
                }
            case 28:
                CommandQueue.a((CommandQueue) this.target, (NavigationCommand[]) this.argument);
                return;
            default:
                // Any kind other than 0 to 28, negatives included, reaches this branch, with
                // target cast to expo.modules.h and argument to String.
                expo.modules.h.g((expo.modules.h) this.target, (String) this.argument);
                return;
        }
    }
}
