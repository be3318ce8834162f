// Stand-in for Mapbox: told when the map renderer fails to set up.
package com.mapbox.maps.renderer;

public interface RendererSetupErrorListener {
    void onError(RendererError error);
}
