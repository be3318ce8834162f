// Stand-in for the Mapbox viewport plugin: told whether a transition finished.
package com.mapbox.maps.plugin.viewport;

public interface CompletionListener {
    void onComplete(boolean isFinished);
}
