// Stand-in for Material's CarouselLayoutManager: o0() re-measures the keylines.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public int keylineUpdates;

    public void o0() {
        keylineUpdates++;
    }
}
