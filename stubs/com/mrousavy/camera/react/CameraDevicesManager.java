// Stand-in for a camera library: its React Native module, known to JS by name.
package com.mrousavy.camera.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class CameraDevicesManager extends ReactContextBaseJavaModule {
    public CameraDevicesManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "CameraDevices";
    }
}
