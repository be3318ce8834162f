// Stand-in for RN Mapbox's point-annotation module: handlers for a found view.
package com.rnmapbox.telrinex.components.annotation;

import com.facebook.react.bridge.Promise;
import kotlin.Unit;

public class TELRINEXPointAnnotationModule {
    // refresh
    public static Unit a(Promise promise, TELRINEXPointAnnotation annotation) {
        annotation.k();
        promise.resolve(null);
        return Unit.INSTANCE;
    }
}
