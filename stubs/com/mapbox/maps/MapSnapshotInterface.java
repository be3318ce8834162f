// Stand-in for Mapbox's MapSnapshotInterface: a rendered map snapshot.
package com.mapbox.maps;

public interface MapSnapshotInterface {
}
