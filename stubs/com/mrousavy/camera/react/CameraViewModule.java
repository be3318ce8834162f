// Stand-in for a camera library: its React Native module, known to JS by name.
package com.mrousavy.camera.react;

import android.content.pm.PackageManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class CameraViewModule extends ReactContextBaseJavaModule {
    public CameraViewModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    public static boolean a(int requestId, Promise promise, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != requestId) {
            return false;
        }
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        promise.resolve(granted ? "granted" : "denied");
        return true;
    }

    @Override
    public String getName() {
        return "CameraView";
    }
}
