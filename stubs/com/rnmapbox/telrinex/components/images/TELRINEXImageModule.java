// Stand-in for RN Mapbox: the image module's handler for a found image view.
package com.rnmapbox.telrinex.components.images;

import com.facebook.react.bridge.Promise;
import kotlin.Unit;

public class TELRINEXImageModule {
    // refresh
    public static Unit a(Promise promise, TELRINEXImage image) {
        image.refresh();
        promise.resolve(null);
        return Unit.INSTANCE;
    }
}
