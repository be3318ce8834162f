// Stand-in for the RN Mapbox library's tile region pack: a pack the offline module tracks, with its state.
package com.rnmapbox.telrinex.modules;

import offline.PackState;

public class TileRegionPack {
    public final String name;
    public PackState state;

    public TileRegionPack(String name, PackState state) {
        this.name = name;
        this.state = state;
    }
}
