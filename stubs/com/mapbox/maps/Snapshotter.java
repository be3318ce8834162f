// Stand-in for the Mapbox Maps snapshotter: hands the snapshot to its listener.
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;

/**
 * b hands the listener the value, or null with the error as text.
 */
public class Snapshotter {
    public interface SnapshotResultCallback {
        void onSnapshotResult(Object snapshot, String error);
    }

    private final SnapshotResultCallback callback;

    public Snapshotter(SnapshotResultCallback callback) {
        this.callback = callback;
    }

    public static void b(Snapshotter snapshotter, Expected result) {
        if (result.isValue()) {
            snapshotter.callback.onSnapshotResult(result.getValue(), null);
        } else {
            snapshotter.callback.onSnapshotResult(null, String.valueOf(result.getError()));
        }
    }
}
