// Stand-in for RN Mapbox: an image view for the map style; counts its redraws.
package com.rnmapbox.telrinex.components.images;

public class TELRINEXImage {
    public int refreshCount;

    public void refresh() {
        refreshCount++;
    }
}
