// Stand-in for a location-settings library: its React Native module, known by name.
package com.heanoria.library.reactnative.locationenabler;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class AndroidLocationEnablerModule extends ReactContextBaseJavaModule {
    public AndroidLocationEnablerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "AndroidLocationEnabler";
    }
}
