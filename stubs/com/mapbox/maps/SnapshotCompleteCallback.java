// Stand-in for the Mapbox Maps SDK: told a snapshotter's snapshot, or its error.
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;

public interface SnapshotCompleteCallback {
    void run(Expected snapshot);
}
