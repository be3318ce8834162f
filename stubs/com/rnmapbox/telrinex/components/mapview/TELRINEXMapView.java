// Stand-in for the React Native Mapbox library: the map view; i continues a tap through the sources left in the queue (recorded here, no map renders); L is its shared lock, made when the class loads.
package com.rnmapbox.telrinex.components.mapview;

import com.mapbox.maps.ScreenCoordinate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class TELRINEXMapView {
    public static final Object L = new Object();

    public final List<Object[]> tapSteps = new ArrayList<>();

    public void i(LinkedList<Integer> queue, ScreenCoordinate point, HashMap<Object, Object> featuresBySource, ArrayList<Object> sources, Object callback) {
        tapSteps.add(new Object[]{queue, point, featuresBySource, sources, callback});
    }
}
