// Stand-in for the React Native Mapbox library: a map source, known by its id.
package com.rnmapbox.rnmbx.components.styles.sources;

public class RNMBXSource<T> {
    private final String id;

    public RNMBXSource(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
