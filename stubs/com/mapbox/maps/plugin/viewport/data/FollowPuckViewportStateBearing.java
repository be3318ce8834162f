// Stand-in for the Mapbox Maps viewport plugin: how a follow-puck viewport state sets the camera bearing.
package com.mapbox.maps.plugin.viewport.data;

public class FollowPuckViewportStateBearing {
}
