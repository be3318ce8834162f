// Stand-in for a websocket library: its React Native module, known to JS by name.
package com.pusherwebsocketreactnative;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class PusherWebsocketReactNativeModule extends ReactContextBaseJavaModule {
    public PusherWebsocketReactNativeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "PusherWebsocketReactNative";
    }
}
