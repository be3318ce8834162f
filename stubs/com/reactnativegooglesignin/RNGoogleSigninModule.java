// Stand-in for a sign-in library; signs nobody in: its React Native module, known to JavaScript by name.
package com.reactnativegooglesignin;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNGoogleSigninModule extends ReactContextBaseJavaModule {
    public RNGoogleSigninModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNGoogleSignin";
    }
}
