// Stand-in for Mapbox's OfflineManager: manages style packs (no downloads here).
package com.mapbox.maps;

public class OfflineManager {
}
