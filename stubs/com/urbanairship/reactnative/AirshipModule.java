// Stand-in for Airship's React Native module: listens to the React host's lifecycle through the
// project's LifecycleHandler.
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
}
