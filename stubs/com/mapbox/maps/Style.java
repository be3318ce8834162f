// Stand-in for the Mapbox Maps SDK: a loaded style, here only its images.
package com.mapbox.maps;

import android.graphics.Bitmap;
import java.util.HashMap;
import java.util.Map;

public class Style {
    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    private final Map<String, Bitmap> images = new HashMap<>();

    public void addImage(String imageId, Bitmap bitmap) {
        images.put(imageId, bitmap);
    }

    public void removeStyleImage(String imageId) {
        images.remove(imageId);
    }

    public boolean hasStyleImage(String imageId) {
        return images.containsKey(imageId);
    }
}
