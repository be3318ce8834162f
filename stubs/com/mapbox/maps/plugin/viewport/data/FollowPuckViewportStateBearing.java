// Stand-in for the Mapbox viewport plugin: a follow-puck state's camera bearing.
package com.mapbox.maps.plugin.viewport.data;

public class FollowPuckViewportStateBearing {
}
