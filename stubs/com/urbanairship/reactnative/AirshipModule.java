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
