// Stand-in for RN Mapbox's annotation view manager: keeps events (no JS runs).
package com.rnmapbox.rnmbx.components.annotation;

import com.facebook.react.bridge.WritableMap;
import java.util.ArrayList;
import java.util.List;

public class RNMBXPointAnnotationManager {
    public final List<WritableMap> events = new ArrayList<>();

    public void handleEvent(WritableMap event) {
        events.add(event);
    }
}
