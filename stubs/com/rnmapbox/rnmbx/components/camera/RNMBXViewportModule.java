// Stand-in for RN Mapbox's viewport module: runs JS commands on the found viewport.
package com.rnmapbox.rnmbx.components.camera;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

import kotlin.Unit;

public class RNMBXViewportModule {
    // transitionTo
    public static Object a(ReadableMap state, ReadableMap transition, Promise promise, RNMBXViewport viewport) {
        if (viewport == null) {
            promise.reject("E_VIEWPORT", "Viewport not found");
        } else {
            viewport.transitionTo(state, transition, promise);
        }
        return Unit.INSTANCE;
    }

    // getState
    public static Object b(Promise promise, RNMBXViewport viewport) {
        promise.resolve(viewport.getState());
        return Unit.INSTANCE;
    }

    // idle
    public static Object c(Promise promise, RNMBXViewport viewport) {
        viewport.idle();
        promise.resolve(true);
        return Unit.INSTANCE;
    }
}
