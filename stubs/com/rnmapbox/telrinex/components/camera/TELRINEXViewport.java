// Stand-in for the React Native Mapbox viewport view: moves the map viewport to a state; with no map
// here the state is applied at once.
package com.rnmapbox.telrinex.components.camera;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

public class TELRINEXViewport {
    private ReadableMap state;

    public ReadableMap getState() {
        return state;
    }

    /** Applies the state and resolves true: the transition has finished. */
    public void transitionTo(ReadableMap state, ReadableMap transition, Promise promise) {
        this.state = state;
        promise.resolve(true);
    }

    /** Leaves the current state: the viewport goes idle. */
    public void idle() {
        this.state = null;
    }
}
