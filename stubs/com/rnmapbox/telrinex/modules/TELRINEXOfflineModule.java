// Stand-in for the RN Mapbox library's offline module: its tile store and offline manager, and the
// steps that settle JavaScript promises with tile region and style pack answers.
package com.rnmapbox.telrinex.modules;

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

public class TELRINEXOfflineModule extends ReactContextBaseJavaModule {
    /** The steps taken, in order. */
    public final List<String> steps = new ArrayList<>();

    /** The tile region packs known to the module, by name. */
    public final java.util.Map<String, TileRegionPack> tileRegionPacks = new java.util.HashMap<>();

    public TELRINEXOfflineModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "TELRINEXOfflineModule";
    }

    /** Creates the tile store. */
    public static Object b(TELRINEXOfflineModule module) {
        return new TileStore();
    }

    /** Creates the offline manager. */
    public static Object h(TELRINEXOfflineModule module) {
        return new OfflineManager();
    }

    /** Tile regions listed. */
    public static void a(TELRINEXOfflineModule module, Promise promise, Expected<?, ?> result) {
        ModuleSteps.settle(module.steps, "tileRegions", promise, result);
    }

    /** Style packs listed. */
    public static void c(TELRINEXOfflineModule module, Promise promise, Expected<?, ?> result) {
        ModuleSteps.settle(module.steps, "stylePacks", promise, result);
    }

    /** A region's geometry came: kept under the region id, then the latch counts down. */
    public static void e(LinkedHashMap regions, TileRegion region, CountDownLatch latch, Expected<?, ?> result) {
        collect(regions, region.getId() + ".geometry", latch, result);
    }

    /** A region's metadata came: kept under the region id, then the latch counts down. */
    public static void g(LinkedHashMap regions, TileRegion region, CountDownLatch latch, Expected<?, ?> result) {
        collect(regions, region.getId() + ".metadata", latch, result);
    }

    /** A named tile region's metadata came: the promise is settled with it. */
    public static void i(TELRINEXOfflineModule module, String name, TileRegion region, Promise promise, Expected<?, ?> result) {
        ModuleSteps.settle(module.steps, "metadata " + name + " " + region.getId(), promise, result);
    }

    @SuppressWarnings("unchecked")
    private static void collect(LinkedHashMap regions, String key, CountDownLatch latch, Expected<?, ?> result) {
        if (result.isValue()) regions.put(key, result.getValue());
        latch.countDown();
    }
}
