// Stand-in for Mapbox's attribution settings: margins, gravity and whether it shows.
package com.mapbox.maps.plugin.attribution.generated;

public class AttributionSettings {
    public float marginLeft, marginTop, marginRight, marginBottom;
    public int position;
    public boolean enabled = true;
}
