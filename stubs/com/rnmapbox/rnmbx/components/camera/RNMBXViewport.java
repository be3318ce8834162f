// Stand-in for RN Mapbox's viewport view: with no map, states apply at once.
package com.rnmapbox.rnmbx.components.camera;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

public class RNMBXViewport {
    private ReadableMap state;

    public ReadableMap getState() {
        return state;
    }

    public void transitionTo(ReadableMap state, ReadableMap transition, Promise promise) {
        this.state = state;
        promise.resolve(true);
    }

    public void idle() {
        this.state = null;
    }
}
