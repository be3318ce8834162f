/*
 * Native module bound to a React application context; getName supplies the name, ShortcutManager,
 * under which JavaScript looks it up.
 */
package com.expensify.chat.shortcutManagerModule;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ShortcutManagerModule extends ReactContextBaseJavaModule {
    public ShortcutManagerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "ShortcutManager";
    }
}
