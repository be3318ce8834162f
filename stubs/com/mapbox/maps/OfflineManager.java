// Stand-in for Mapbox's OfflineManager: manages style packs (nothing is downloaded here).
package com.mapbox.maps;

public class OfflineManager {
}
