// Stand-in for Mapbox's TileStore: holds tile regions (nothing is downloaded here).
package com.mapbox.common;

public class TileStore {
}
