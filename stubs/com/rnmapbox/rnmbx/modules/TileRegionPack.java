// Stand-in for RN Mapbox's tile region pack: a tracked pack and its state.
package com.rnmapbox.rnmbx.modules;

import offline.PackState;

public class TileRegionPack {
    public final String name;
    public PackState state;

    public TileRegionPack(String name, PackState state) {
        this.name = name;
        this.state = state;
    }
}
