// Stand-in for RN Mapbox's map view: i continues a tap; L is its shared lock.
package com.rnmapbox.rnmbx.components.mapview;

import com.mapbox.maps.ScreenCoordinate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class RNMBXMapView {
    public static final Object L = new Object();

    public final List<Object[]> tapSteps = new ArrayList<>();

    public void i(LinkedList<Integer> queue, ScreenCoordinate point, HashMap<Object, Object> featuresBySource, ArrayList<Object> sources, Object callback) {
        tapSteps.add(new Object[]{queue, point, featuresBySource, sources, callback});
    }
}
