// Stand-in for React Native's UIManagerHelper: finds the surface id and event dispatcher of a view's context.
package com.facebook.react.uimanager;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.uimanager.events.EventDispatcher;

public class UIManagerHelper {
    private static final java.util.Map<ReactContext, UIManager> uiManagers = new java.util.WeakHashMap<>();

    /** The React instance registers its UI manager for the context when it starts. */
    public static void setUIManager(ReactContext context, UIManager manager) {
        uiManagers.put(context, manager);
    }

    /** The context's UI manager (for any renderer type), or null before one is registered. */
    public static UIManager getUIManager(ReactContext context, int uiManagerType) {
        return uiManagers.get(context);
    }

    /** The surface of a themed context; -1 for any other context. */
    public static int getSurfaceId(Context context) {
        return context instanceof ThemedReactContext ? ((ThemedReactContext) context).getSurfaceId() : -1;
    }

    /** The dispatcher for the view with reactTag, or null when its context has none. */
    public static EventDispatcher getEventDispatcherForReactTag(ReactContext context, int reactTag) {
        return context instanceof ThemedReactContext ? ((ThemedReactContext) context).eventDispatcher : null;
    }
}
