// Stand-in for the Mapbox viewport plugin: a tells an observer of a viewport status change.
package com.mapbox.maps.plugin.viewport;

import com.mapbox.maps.plugin.viewport.data.ViewportStatusChangeReason;

public class ViewportPluginImpl {
    public static void a(ViewportStatusObserver observer, ViewportStatus from, ViewportStatus to, ViewportStatusChangeReason reason) {
        observer.onViewportStatusChanged(from, to, reason);
    }
}
