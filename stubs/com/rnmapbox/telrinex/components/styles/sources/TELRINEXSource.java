// Stand-in for the React Native Mapbox library: a map source, known by its id.
package com.rnmapbox.telrinex.components.styles.sources;

public class TELRINEXSource<T> {
    private final String id;

    public TELRINEXSource(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
