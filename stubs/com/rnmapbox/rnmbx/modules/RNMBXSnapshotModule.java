// Stand-in for RN Mapbox's snapshot module: settles the snapshot promise.
package com.rnmapbox.rnmbx.modules;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReadableMap;
import com.mapbox.maps.MapSnapshotInterface;

import kotlin.Unit;

public class RNMBXSnapshotModule extends ReactContextBaseJavaModule {
    public RNMBXSnapshotModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNMBXSnapshotModule";
    }

    public static Unit b(Promise promise, RNMBXSnapshotModule module, String styleUri, ReadableMap options,
            MapSnapshotInterface snapshot, String error) {
        if (snapshot == null) {
            promise.reject("RNMBXSnapshotModule", error);
        } else {
            // Resolves the snapshot object itself; RN Mapbox resolves the image's file URI or
            // base64 string.
            promise.resolve(snapshot);
        }
        return Unit.INSTANCE;
    }
}
