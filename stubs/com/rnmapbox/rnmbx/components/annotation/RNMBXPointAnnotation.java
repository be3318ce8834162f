// Stand-in for the React Native Mapbox library: a point annotation view and marker.
package com.rnmapbox.rnmbx.components.annotation;

import android.graphics.Bitmap;
import android.view.View;
import bridge.PointAnnotationController;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation;

public class RNMBXPointAnnotation {
    public final String id;
    public final RNMBXPointAnnotationManager e;
    public PointAnnotationController f;
    public PointAnnotation q;
    // m child view, n its bitmap, o that bitmap's style image id, p the callout bitmap.
    public View m;
    public Bitmap n;
    public String o;
    public Bitmap p;

    public RNMBXPointAnnotation(String id, RNMBXPointAnnotationManager manager) {
        this.id = id;
        this.e = manager;
    }

    public WritableMap h(boolean selected) {
        WritableMap event = Arguments.createMap();
        event.putString("type", selected ? "annotationselected" : "annotationdeselected");
        event.putString("id", id);
        return event;
    }

    public void k() {
        if (q == null) return;
        q.setIconImage(o);
        if (f != null) f.updateAnnotation(q);
    }
}
