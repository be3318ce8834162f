/*
 * Native module bound to a React application context and found from JavaScript under the name
 * KeyCommand; the static init builds a new instance for the given context on every call.
 */
package com.expensify.reactnativekeycommand;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class KeyCommandModule extends ReactContextBaseJavaModule {
    public KeyCommandModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    public static KeyCommandModule init(ReactApplicationContext reactContext) {
        return new KeyCommandModule(reactContext);
    }

    @Override
    public String getName() {
        return "KeyCommand";
    }
}
