// Stand-in for the React Native Mapbox camera view manager: it sends view events to JavaScript;
// with no JavaScript here it keeps them.
package com.rnmapbox.telrinex.components.camera;

import java.util.ArrayList;
import java.util.List;

public class TELRINEXCameraManager {
    public final List<Object> events = new ArrayList<>();

    public void handleEvent(Object event) {
        events.add(event);
    }
}
