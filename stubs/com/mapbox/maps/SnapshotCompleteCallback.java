// Stand-in for the Mapbox Maps SDK: told the snapshot a snapshotter made, or its error.
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;

public interface SnapshotCompleteCallback {
    void run(Expected snapshot);
}
