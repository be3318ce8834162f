// Stand-in for the Mapbox viewport plugin: a state the viewport can be in.
package com.mapbox.maps.plugin.viewport.state;

public interface ViewportState {
}
