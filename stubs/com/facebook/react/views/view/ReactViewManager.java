// Stand-in for React Native's ReactViewManager: clicks go to JS as "topClick".
package com.facebook.react.views.view;

import android.content.Context;
import android.view.View;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

/**
 * Sends topClick through the device emitter with the view id, not through an event dispatcher.
 */
public class ReactViewManager {
    public static void a(ReactViewGroup group, View view) {
        Context context = group.getContext();
        if (!(context instanceof ReactContext)) return;
        DeviceEventManagerModule.RCTDeviceEventEmitter emitter =
                ((ReactContext) context).getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
        if (emitter != null) emitter.emit("topClick", group.getId());
    }
}
