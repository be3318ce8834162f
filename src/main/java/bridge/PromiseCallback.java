/*
 * Adapts a one-argument Kotlin callback into a call to one of several module helpers, each given
 * the stored promise and the argument cast to the type that helper expects. The kind fixed at
 * construction picks the helper, so the argument's runtime type must fit that kind or invoke
 * throws ClassCastException.
 */
package bridge;

import com.facebook.react.bridge.Promise;
import com.mapbox.bindgen.Expected;
import com.rnmapbox.rnmbx.components.annotation.RNMBXPointAnnotation;
import com.rnmapbox.rnmbx.components.annotation.RNMBXPointAnnotationModule;
import com.rnmapbox.rnmbx.components.camera.RNMBXViewport;
import com.rnmapbox.rnmbx.components.camera.RNMBXViewportModule;
import com.rnmapbox.rnmbx.components.images.RNMBXImage;
import com.rnmapbox.rnmbx.components.images.RNMBXImageModule;
import com.rnmapbox.rnmbx.modules.RNMBXModule;

import kotlin.jvm.functions.Function1;

// Forwards the result to the module handler selected by kind
public final class PromiseCallback implements Function1 {
    public final int kind; public final Promise promise;
    public PromiseCallback(int kind, Promise promise) {
        this.kind = kind; this.promise = promise;
    }
    /**
     * Kinds 0 to 3 each select one helper, and any other kind, for example 7, falls through to
     * RNMBXModule.c with the argument cast to Expected.
     */
    @Override public final Object invoke(Object p1) {
        switch (kind) { case 0: return RNMBXPointAnnotationModule.a(promise, (RNMBXPointAnnotation) p1);
        case 1: return RNMBXViewportModule.b(promise, (RNMBXViewport) p1); case 2: return RNMBXViewportModule.c(promise, (RNMBXViewport) p1);
        case 3: return RNMBXImageModule.a(promise, (RNMBXImage) p1); } return RNMBXModule.c(promise, (Expected) p1); }
}
