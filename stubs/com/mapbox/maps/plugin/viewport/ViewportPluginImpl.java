// Stand-in for the Mapbox viewport plugin: a tells an observer of a viewport status change; c ends a
// transition to a state once.
package com.mapbox.maps.plugin.viewport;

import com.mapbox.maps.plugin.viewport.data.ViewportStatusChangeReason;

public class ViewportPluginImpl {
    /** The state the last finished transition reached. */
    public com.mapbox.maps.plugin.viewport.state.ViewportState state;

    /**
     * A transition to target ended: the first end only (done marks it) takes the state when
     * finished, and tells the listener.
     */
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
