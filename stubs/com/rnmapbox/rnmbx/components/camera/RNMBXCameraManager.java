// Stand-in for RN Mapbox's camera view manager: keeps view events (no JS runs).
package com.rnmapbox.rnmbx.components.camera;

import java.util.ArrayList;
import java.util.List;

public class RNMBXCameraManager {
    public final List<Object> events = new ArrayList<>();

    public void handleEvent(Object event) {
        events.add(event);
    }
}
