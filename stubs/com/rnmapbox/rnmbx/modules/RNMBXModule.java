// Stand-in for RN Mapbox's main module: settles a promise from a Mapbox result.
package com.rnmapbox.rnmbx.modules;

import com.facebook.react.bridge.Promise;
import com.mapbox.bindgen.Expected;
import kotlin.Unit;

public class RNMBXModule {
    public static Unit c(Promise promise, Expected expected) {
        if (expected.isError()) promise.reject("error", String.valueOf(expected.getError()));
        else promise.resolve(expected.getValue());
        return Unit.INSTANCE;
    }
}
