/*
 * Native module bound to a React application context; getName supplies the name, BootSplash, under
 * which JavaScript looks it up.
 */
package com.expensify.chat.bootsplash;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class BootSplashModule extends ReactContextBaseJavaModule {
    public BootSplashModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "BootSplash";
    }
}
