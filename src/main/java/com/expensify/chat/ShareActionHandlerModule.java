/*
 * Native module bound to a React application context; getName supplies the name,
 * ShareActionHandler, under which JavaScript looks it up.
 */
package com.expensify.chat;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ShareActionHandlerModule extends ReactContextBaseJavaModule {
    public ShareActionHandlerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "ShareActionHandler";
    }
}
