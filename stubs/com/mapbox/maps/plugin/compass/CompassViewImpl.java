// Stand-in for the Mapbox Maps compass plugin: the compass, whose click turns the map back to north.
package com.mapbox.maps.plugin.compass;

import android.view.View;

public class CompassViewImpl {
    /** The map bearing the compass shows, in degrees. */
    public double bearing;

    public static void c(CompassViewImpl compass, View view) {
        compass.bearing = 0.0;
    }
}
