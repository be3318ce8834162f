// Stand-in for RN Mapbox: the image module's handler for a found image view.
package com.rnmapbox.rnmbx.components.images;

import com.facebook.react.bridge.Promise;
import kotlin.Unit;

public class RNMBXImageModule {
    // refresh
    public static Unit a(Promise promise, RNMBXImage image) {
        image.refresh();
        promise.resolve(null);
        return Unit.INSTANCE;
    }
}
