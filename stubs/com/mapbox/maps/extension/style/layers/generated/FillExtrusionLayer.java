// Stand-in for Mapbox Maps' FillExtrusionLayer: its pattern (image or expression).
package com.mapbox.maps.extension.style.layers.generated;

import java.util.List;

/**
 * Both setters overwrite one pattern field, so the later call wins.
 */
public class FillExtrusionLayer {
    public final String layerId;
    private Object pattern;

    public FillExtrusionLayer(String layerId) {
        this.layerId = layerId;
    }

    public FillExtrusionLayer fillExtrusionPattern(String imageName) {
        pattern = imageName;
        return this;
    }

    public FillExtrusionLayer fillExtrusionPattern(List<?> expression) {
        pattern = expression;
        return this;
    }

    public Object getFillExtrusionPattern() {
        return pattern;
    }
}
