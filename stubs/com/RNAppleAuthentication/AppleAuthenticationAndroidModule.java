// Stand-in for a sign-in library's React Native module; signs nobody in.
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
