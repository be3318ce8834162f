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
}
