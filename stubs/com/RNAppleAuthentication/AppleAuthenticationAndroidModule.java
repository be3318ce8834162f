// Stand-in for a sign-in library; signs nobody in: its React Native module, known to JavaScript by name.
package com.RNAppleAuthentication;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class AppleAuthenticationAndroidModule extends ReactContextBaseJavaModule {
    public AppleAuthenticationAndroidModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNAppleAuthentication";
    }
}
