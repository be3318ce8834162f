// Stand-in for RN Mapbox's offline module: tile store, offline manager, steps.
package com.rnmapbox.rnmbx.modules;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.TileRegion;
import com.mapbox.common.TileStore;
import com.mapbox.maps.OfflineManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class RNMBXOfflineModule extends ReactContextBaseJavaModule {
    public final List<String> steps = new ArrayList<>();

    public final java.util.Map<String, TileRegionPack> tileRegionPacks = new java.util.HashMap<>();

    public RNMBXOfflineModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNMBXOfflineModule";
    }

    /**
     * Builds a new tile store on every call, where the real module creates one and reuses it.
     */
    public static Object b(RNMBXOfflineModule module) {
        return new TileStore();
    }

    public static Object h(RNMBXOfflineModule module) {
        return new OfflineManager();
    }

    public static void a(RNMBXOfflineModule module, Promise promise, Expected<?, ?> result) {
        ModuleSteps.settle(module.steps, "tileRegions", promise, result);
    }

    public static void c(RNMBXOfflineModule module, Promise promise, Expected<?, ?> result) {
        ModuleSteps.settle(module.steps, "stylePacks", promise, result);
    }

    public static void e(LinkedHashMap regions, TileRegion region, CountDownLatch latch, Expected<?, ?> result) {
        collect(regions, region.getId() + ".geometry", latch, result);
    }

    public static void g(LinkedHashMap regions, TileRegion region, CountDownLatch latch, Expected<?, ?> result) {
        collect(regions, region.getId() + ".metadata", latch, result);
    }

    public static void i(RNMBXOfflineModule module, String name, TileRegion region, Promise promise, Expected<?, ?> result) {
        ModuleSteps.settle(module.steps, "metadata " + name + " " + region.getId(), promise, result);
    }

    @SuppressWarnings("unchecked")
    private static void collect(LinkedHashMap regions, String key, CountDownLatch latch, Expected<?, ?> result) {
        if (result.isValue()) regions.put(key, result.getValue());
        latch.countDown();
    }
}
