// Stand-in for React Native's ThemedReactContext: a surface's views and dispatcher.
package com.facebook.react.uimanager;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;

/**
 * Holds a surfaceId and an eventDispatcher that UIManagerHelper reads directly.
 */
public class ThemedReactContext extends ReactContext {
    private final int surfaceId;
    public EventDispatcher eventDispatcher;

    public ThemedReactContext(Context base, int surfaceId) {
        super(base);
        this.surfaceId = surfaceId;
    }

    public int getSurfaceId() {
        return surfaceId;
    }
}
