// Stand-in for RN Mapbox's point-annotation module: handlers for a found view.
package com.rnmapbox.rnmbx.components.annotation;

import com.facebook.react.bridge.Promise;
import kotlin.Unit;

public class RNMBXPointAnnotationModule {
    // refresh
    public static Unit a(Promise promise, RNMBXPointAnnotation annotation) {
        annotation.k();
        promise.resolve(null);
        return Unit.INSTANCE;
    }
}
