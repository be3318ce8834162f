// Stand-in for a WebRTC library: its React Native module, known to JavaScript by name.
package com.gardalor.WebRTCModule;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class WebRTCModule extends ReactContextBaseJavaModule {
    public WebRTCModule(ReactApplicationContext reactContext) {
        super(reactContext);
        permissionRequestHandler = new PermissionRequestHandler(reactContext);
    }

    /** Asks for screen sharing on behalf of getDisplayMedia. */
    public final PermissionRequestHandler permissionRequestHandler;

    @Override
    public String getName() {
        return "WebRTCModule";
    }
}
