/*
 * Native module bound to a React application context; getName supplies the name, NavBarManager,
 * under which JavaScript looks it up.
 */
package com.expensify.chat.navbar;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class NavBarManagerModule extends ReactContextBaseJavaModule {
    public NavBarManagerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "NavBarManager";
    }
}
