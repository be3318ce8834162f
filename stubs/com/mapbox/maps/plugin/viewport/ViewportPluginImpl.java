// Stand-in for the Mapbox viewport plugin: a reports a status; c ends a transition.
package com.mapbox.maps.plugin.viewport;

import com.mapbox.maps.plugin.viewport.data.ViewportStatusChangeReason;

/**
 * c acts once per BooleanRef, adopting the target state only when finished; a forwards statuses.
 */
public class ViewportPluginImpl {
    public com.mapbox.maps.plugin.viewport.state.ViewportState state;

    public static void c(kotlin.jvm.internal.Ref.BooleanRef done, com.mapbox.maps.plugin.viewport.state.ViewportState target,
                         ViewportPluginImpl plugin, CompletionListener listener, boolean finished) {
        if (done.element) return;
        done.element = true;
        if (finished) plugin.state = target;
        if (listener != null) listener.onComplete(finished);
    }

    public static void a(ViewportStatusObserver observer, ViewportStatus from, ViewportStatus to, ViewportStatusChangeReason reason) {
        observer.onViewportStatusChanged(from, to, reason);
    }
}
