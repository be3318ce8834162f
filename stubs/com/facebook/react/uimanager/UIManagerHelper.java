// Stand-in for React Native's UIManagerHelper: finds the surface id and event dispatcher of a view's context.
package com.facebook.react.uimanager;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;

public class UIManagerHelper {
    /** The surface of a themed context; -1 for any other context. */
    public static int getSurfaceId(Context context) {
        return context instanceof ThemedReactContext ? ((ThemedReactContext) context).getSurfaceId() : -1;
    }

    /** The dispatcher for the view with reactTag, or null when its context has none. */
    public static EventDispatcher getEventDispatcherForReactTag(ReactContext context, int reactTag) {
        return context instanceof ThemedReactContext ? ((ThemedReactContext) context).eventDispatcher : null;
    }
}
