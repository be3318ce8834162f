// Stand-in for Airship's React Native module: statics build lazy values (opaque).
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

    // Foreground pushes wait for JavaScript's answer before display.
    public boolean isOverrideForegroundDisplayEnabled;
    public final java.util.Map<String, kotlinx.coroutines.CompletableDeferred<Object>> foregroundDisplayRequestMap = new java.util.HashMap<>();

    public void notifyForegroundDisplayRequest(Kd.c_2 request) {
        getContext().getJSModule(com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("com.airship.foreground_display_request", request);
    }

    public void notifyPending() {
        getContext().getJSModule(com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("com.airship.pending_events", null);
    }

    public ReactApplicationContext getContext() {
        return getReactApplicationContext();
    }

    public static Object c() {
        return new Object();
    }

    public static Object f() {
        return new Object();
    }

    public static Object g() {
        return new Object();
    }

    public static Object h() {
        return new Object();
    }

    public static Object i() {
        return new Object();
    }

    public static Object j() {
        return new Object();
    }
}
