package bridge;

import com.facebook.react.bridge.Promise;
import com.mapbox.bindgen.Expected;
import com.rnmapbox.telrinex.components.annotation.TELRINEXPointAnnotation;
import com.rnmapbox.telrinex.components.annotation.TELRINEXPointAnnotationModule;
import com.rnmapbox.telrinex.components.camera.TELRINEXViewport;
import com.rnmapbox.telrinex.components.camera.TELRINEXViewportModule;
import com.rnmapbox.telrinex.components.images.TELRINEXImage;
import com.rnmapbox.telrinex.components.images.TELRINEXImageModule;
import com.rnmapbox.telrinex.modules.TELRINEXModule;

import kotlin.jvm.functions.Function1;

// Forwards the result to the module handler selected by kind
public final class PromiseCallback implements Function1 {
    public final int kind; public final Promise promise;
    public PromiseCallback(int kind, Promise promise) {
        this.kind = kind; this.promise = promise;
    }
    /**
     * Kinds 0 to 3 pick a module handler, and any other kind treats p1 as an Expected. p1 must
     * have the type its kind expects, or a ClassCastException is thrown. The handler's result is
     * returned unchanged.
     */
    @Override public final Object invoke(Object p1) {
        switch (kind) { case 0: return TELRINEXPointAnnotationModule.a(promise, (TELRINEXPointAnnotation) p1);
        case 1: return TELRINEXViewportModule.b(promise, (TELRINEXViewport) p1); case 2: return TELRINEXViewportModule.c(promise, (TELRINEXViewport) p1);
        case 3: return TELRINEXImageModule.a(promise, (TELRINEXImage) p1); } return TELRINEXModule.c(promise, (Expected) p1); }
}
