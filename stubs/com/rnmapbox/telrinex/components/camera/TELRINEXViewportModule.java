// Stand-in for the React Native Mapbox viewport module: runs viewport commands from JavaScript once
// the viewport view is found.
package com.rnmapbox.telrinex.components.camera;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

import kotlin.Unit;

public class TELRINEXViewportModule {
    /** transitionTo on the found viewport; rejects when no viewport was found. */
    public static Object a(ReadableMap state, ReadableMap transition, Promise promise, TELRINEXViewport viewport) {
        if (viewport == null) {
            promise.reject("E_VIEWPORT", "Viewport not found");
        } else {
            viewport.transitionTo(state, transition, promise);
        }
        return Unit.INSTANCE;
    }

    /** getState on the found viewport. */
    public static Object b(Promise promise, TELRINEXViewport viewport) {
        promise.resolve(viewport.getState());
        return Unit.INSTANCE;
    }

    /** idle on the found viewport, then resolves true. */
    public static Object c(Promise promise, TELRINEXViewport viewport) {
        viewport.idle();
        promise.resolve(true);
        return Unit.INSTANCE;
    }
}
