// Stand-in for React Native's UIManagerHelper: a context's surface and dispatcher.
package com.facebook.react.uimanager;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.uimanager.events.EventDispatcher;

/**
 * Keeps a weak map of contexts filled by setUIManager; getUIManager ignores uiManagerType, unlike
 * React Native, which chooses by type.
 */
public class UIManagerHelper {
    private static final java.util.Map<ReactContext, UIManager> uiManagers = new java.util.WeakHashMap<>();

    public static void setUIManager(ReactContext context, UIManager manager) {
        uiManagers.put(context, manager);
    }

    public static UIManager getUIManager(ReactContext context, int uiManagerType) {
        return uiManagers.get(context);
    }

    public static int getSurfaceId(Context context) {
        return context instanceof ThemedReactContext ? ((ThemedReactContext) context).getSurfaceId() : -1;
    }

    public static EventDispatcher getEventDispatcherForReactTag(ReactContext context, int reactTag) {
        return context instanceof ThemedReactContext ? ((ThemedReactContext) context).eventDispatcher : null;
    }
}
