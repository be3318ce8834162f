// Stand-in for RN Mapbox's camera view: describes viewport states for JavaScript.
package com.rnmapbox.rnmbx.components.camera;

import com.mapbox.maps.plugin.viewport.FollowPuckViewportState;
import com.mapbox.maps.plugin.viewport.ViewportState;
import com.mapbox.maps.plugin.viewport.ViewportStatus;

public class RNMBXCamera {
    public final RNMBXCameraManager e = new RNMBXCameraManager();

    public int i(ViewportState state) {
        return state instanceof FollowPuckViewportState ? 1 : 0;
    }

    public static String g(ViewportState state) {
        return state instanceof FollowPuckViewportState ? "normal" : null;
    }

    public static String h(ViewportStatus status) {
        if (status instanceof ViewportStatus.State) return "state";
        if (status instanceof ViewportStatus.Transition) return "transition";
        return "idle";
    }
}
