// Stand-in for the React Native Mapbox library: the annotation view manager, which sends annotation events to JavaScript (kept here, as no JavaScript runs).
package com.rnmapbox.telrinex.components.annotation;

import com.facebook.react.bridge.WritableMap;
import java.util.ArrayList;
import java.util.List;

public class TELRINEXPointAnnotationManager {
    public final List<WritableMap> events = new ArrayList<>();

    public void handleEvent(WritableMap event) {
        events.add(event);
    }
}
