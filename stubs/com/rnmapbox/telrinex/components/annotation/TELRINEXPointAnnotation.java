// Stand-in for the React Native Mapbox library: a point annotation view, its child-view bitmap and its marker.
package com.rnmapbox.telrinex.components.annotation;

import android.graphics.Bitmap;
import android.view.View;
import bridge.PointAnnotationController;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation;

public class TELRINEXPointAnnotation {
    public final String id;
    /** The manager that sends this annotation's events. */
    public final TELRINEXPointAnnotationManager e;
    /** The controller of the map this annotation is on. */
    public PointAnnotationController f;
    /** The marker drawn for this annotation. */
    public PointAnnotation q;
    /** Child view, its bitmap and the bitmap's style image id; callout bitmap. */
    public View m;
    public Bitmap n;
    public String o;
    public Bitmap p;

    public TELRINEXPointAnnotation(String id, TELRINEXPointAnnotationManager manager) {
        this.id = id;
        this.e = manager;
    }

    /** The selection event for this annotation. */
    public WritableMap h(boolean selected) {
        WritableMap event = Arguments.createMap();
        event.putString("type", selected ? "annotationselected" : "annotationdeselected");
        event.putString("id", id);
        return event;
    }

    /** Refreshes the marker: its icon becomes the current child bitmap id. */
    public void k() {
        if (q == null) return;
        q.setIconImage(o);
        if (f != null) f.updateAnnotation(q);
    }
}
