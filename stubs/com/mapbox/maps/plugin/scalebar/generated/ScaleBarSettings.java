// Stand-in for Mapbox's scale bar settings: margins, gravity and whether it shows.
package com.mapbox.maps.plugin.scalebar.generated;

/**
 * Margins are nullable Floats that start null; position starts at 0 and enabled at true.
 */
public class ScaleBarSettings {
    private Float marginLeft, marginTop, marginRight, marginBottom;
    private int position;
    private boolean enabled = true;

    public void setMarginLeft(Float value) { marginLeft = value; }
    public void setMarginTop(Float value) { marginTop = value; }
    public void setMarginRight(Float value) { marginRight = value; }
    public void setMarginBottom(Float value) { marginBottom = value; }
    public Float getMarginLeft() { return marginLeft; }
    public Float getMarginTop() { return marginTop; }
    public Float getMarginRight() { return marginRight; }
    public Float getMarginBottom() { return marginBottom; }
    public int getPosition() { return position; }
    public void setPosition(int value) { position = value; }
    public boolean getEnabled() { return enabled; }
    public void setEnabled(boolean value) { enabled = value; }
}
