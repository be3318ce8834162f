// Stand-in for the Mapbox Maps SDK's snapshotter: hands a finished snapshot (or its error) to the listener it was started with.
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;

public class Snapshotter {
    /** Told the snapshot, or null and the error. */
    public interface SnapshotResultCallback {
        void onSnapshotResult(Object snapshot, String error);
    }

    private final SnapshotResultCallback callback;

    public Snapshotter(SnapshotResultCallback callback) {
        this.callback = callback;
    }

    /** Completes a snapshot from the native answer. */
    public static void b(Snapshotter snapshotter, Expected result) {
        if (result.isValue()) {
            snapshotter.callback.onSnapshotResult(result.getValue(), null);
        } else {
            snapshotter.callback.onSnapshotResult(null, String.valueOf(result.getError()));
        }
    }
}
