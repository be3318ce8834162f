// Stand-in for the React Native Mapbox camera view: it describes viewport states for JavaScript and
// hands its events to its view manager.
package com.rnmapbox.telrinex.components.camera;

import com.mapbox.maps.plugin.viewport.FollowPuckViewportState;
import com.mapbox.maps.plugin.viewport.ViewportState;
import com.mapbox.maps.plugin.viewport.ViewportStatus;
import com.mapbox.maps.plugin.viewport.ViewportStatusObserver;

import telrinex.viewport.ViewportStatusListener;

public class TELRINEXCamera {
    /** The view manager, which sends the camera's events to JavaScript. */
    public final TELRINEXCameraManager e = new TELRINEXCameraManager();
    /** What the camera registers with the map's viewport plugin. */
    public final ViewportStatusObserver statusObserver = new ViewportStatusListener(this);

    /** The user-tracking mode of a state: 1 when it follows the puck, else 0 (none). */
    public int i(ViewportState state) {
        return state instanceof FollowPuckViewportState ? 1 : 0;
    }

    /** The follow mode name of a state: "normal" when it follows the puck, else null. */
    public static String g(ViewportState state) {
        return state instanceof FollowPuckViewportState ? "normal" : null;
    }

    /** The kind of a viewport status: "idle", "state" or "transition". */
    public static String h(ViewportStatus status) {
        if (status instanceof ViewportStatus.State) return "state";
        if (status instanceof ViewportStatus.Transition) return "transition";
        return "idle";
    }
}
