// Stand-in for React Native's ThemedReactContext: the context of the views of one surface, with
// the event dispatcher of its UI manager (none until the host sets one).
package com.facebook.react.uimanager;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;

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
