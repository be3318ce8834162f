// Stand-in for Airship's React Native module: listens to the React host's lifecycle through the
// project's LifecycleHandler; its statics build the values of its lazy properties (opaque here).
package com.urbanairship.reactnative;

import app.maps.LifecycleHandler;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class AirshipModule extends ReactContextBaseJavaModule {
    public AirshipModule(ReactApplicationContext reactContext) {
        super(reactContext);
        reactContext.addLifecycleEventListener(new LifecycleHandler(this, 1));
    }

    @Override
    public String getName() {
        return "RNAirship";
    }

    /** Set from JavaScript: foreground pushes wait for JavaScript's answer before display. */
    public boolean isOverrideForegroundDisplayEnabled;
    /** Pending foreground-display questions to JavaScript, by request id. */
    public final java.util.Map<String, kotlinx.coroutines.CompletableDeferred<Object>> foregroundDisplayRequestMap = new java.util.HashMap<>();

    /** Asks JavaScript whether to display a foreground push. */
    public void notifyForegroundDisplayRequest(Kd.c_2 request) {
        getContext().getJSModule(com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("com.airship.foreground_display_request", request);
    }

    /** Tells JavaScript that events are waiting for it. */
    public void notifyPending() {
        getContext().getJSModule(com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("com.airship.pending_events", null);
    }

    /** JavaScript's answer to a foreground-display request. */
    public void resultForegroundDisplay(String requestId, boolean display) {
        kotlinx.coroutines.CompletableDeferred<Object> request;
        synchronized (foregroundDisplayRequestMap) {
            request = foregroundDisplayRequestMap.remove(requestId);
        }
        if (request != null) request.complete(display);
    }

    public ReactApplicationContext getContext() {
        return getReactApplicationContext();
    }

    /** Builds the value of one of the module's lazy properties (opaque here). */
    public static Object c() {
        return new Object();
    }

    /** Builds the value of one of the module's lazy properties (opaque here). */
    public static Object f() {
        return new Object();
    }

    /** Builds the value of one of the module's lazy properties (opaque here). */
    public static Object g() {
        return new Object();
    }

    /** Builds the value of one of the module's lazy properties (opaque here). */
    public static Object h() {
        return new Object();
    }

    /** Builds the value of one of the module's lazy properties (opaque here). */
    public static Object i() {
        return new Object();
    }

    /** Builds the value of one of the module's lazy properties (opaque here). */
    public static Object j() {
        return new Object();
    }
}
