// Stand-in for RN Mapbox's snapshot module: settles the snapshot promise.
package com.rnmapbox.telrinex.modules;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReadableMap;
import com.mapbox.maps.MapSnapshotInterface;

import kotlin.Unit;

public class TELRINEXSnapshotModule extends ReactContextBaseJavaModule {
    public TELRINEXSnapshotModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "TELRINEXSnapshotModule";
    }

    public static Unit b(Promise promise, TELRINEXSnapshotModule module, String styleUri, ReadableMap options,
            MapSnapshotInterface snapshot, String error) {
        if (snapshot == null) {
            promise.reject("TELRINEXSnapshotModule", error);
        } else {
            promise.resolve(snapshot);
        }
        return Unit.INSTANCE;
    }
}
