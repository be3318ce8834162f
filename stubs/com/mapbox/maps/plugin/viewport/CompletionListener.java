// Stand-in for the Mapbox viewport plugin: told whether a viewport transition finished.
package com.mapbox.maps.plugin.viewport;

public interface CompletionListener {
    void onComplete(boolean isFinished);
}
