// Stand-in for the Mapbox compass plugin: a click turns the map back to north.
package com.mapbox.maps.plugin.compass;

import android.view.View;

public class CompassViewImpl {
    // In degrees.
    public double bearing;

    public static void c(CompassViewImpl compass, View view) {
        compass.bearing = 0.0;
    }
}
