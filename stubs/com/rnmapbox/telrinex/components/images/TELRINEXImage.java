// Stand-in for the React Native Mapbox library: an image view whose bitmap is added to the map style; here it counts its redraws.
package com.rnmapbox.telrinex.components.images;

public class TELRINEXImage {
    public int refreshCount;

    public void refresh() {
        refreshCount++;
    }
}
