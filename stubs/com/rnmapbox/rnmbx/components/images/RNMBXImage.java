// Stand-in for RN Mapbox: an image view for the map style; counts its redraws.
package com.rnmapbox.rnmbx.components.images;

public class RNMBXImage {
    public int refreshCount;

    public void refresh() {
        refreshCount++;
    }
}
