// Stand-in for the React Native Mapbox library: the point-annotation module's handlers for a found annotation view.
package com.rnmapbox.telrinex.components.annotation;

import com.facebook.react.bridge.Promise;
import kotlin.Unit;

public class TELRINEXPointAnnotationModule {
    /** refresh: redraws the annotation's marker, then resolves. */
    public static Unit a(Promise promise, TELRINEXPointAnnotation annotation) {
        annotation.k();
        promise.resolve(null);
        return Unit.INSTANCE;
    }
}
