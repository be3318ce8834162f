// Stand-in for RN Mapbox's legacy offline module: its steps, recorded by name.
package com.rnmapbox.rnmbx.modules;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.mapbox.bindgen.Expected;

import java.util.ArrayList;
import java.util.List;

public class RNMBXOfflineModuleLegacy extends ReactContextBaseJavaModule {
    public final List<String> steps = new ArrayList<>();

    public RNMBXOfflineModuleLegacy(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNMBXOfflineModuleLegacy";
    }

    public static void n(Promise promise, RNMBXOfflineModuleLegacy module, String regionId, Expected<?, ?> result) {
        ModuleSteps.settle(module.steps, "n " + regionId, promise, result);
    }

    public static void f(Promise promise, RNMBXOfflineModuleLegacy module, String regionId, Expected<?, ?> result) {
        ModuleSteps.settle(module.steps, "f " + regionId, promise, result);
    }

    public static void t(Promise promise, RNMBXOfflineModuleLegacy module, String regionId, Expected<?, ?> result) {
        ModuleSteps.settle(module.steps, "t " + regionId, promise, result);
    }

    public static void k(Promise promise, RNMBXOfflineModuleLegacy module, String regionId, Expected<?, ?> result) {
        ModuleSteps.settle(module.steps, "k " + regionId, promise, result);
    }

    public static void l(Promise promise, RNMBXOfflineModuleLegacy module, String regionId, Expected<?, ?> result) {
        ModuleSteps.settle(module.steps, "l " + regionId, promise, result);
    }

    public static void r(Promise promise, Expected<?, ?> region, RNMBXOfflineModuleLegacy module, String regionId, Expected<?, ?> result) {
        ModuleSteps.settle(module.steps, "r " + regionId, promise, region.isError() ? region : result);
    }

    public static void q(RNMBXOfflineModuleLegacy module, Promise promise) {
        run(module, "q", promise);
    }

    public static void b(RNMBXOfflineModuleLegacy module, Promise promise) {
        run(module, "b", promise);
    }

    public static void o(RNMBXOfflineModuleLegacy module, Promise promise, String regionId) {
        run(module, "o " + regionId, promise);
    }

    public static void p(RNMBXOfflineModuleLegacy module, Promise promise, String regionId) {
        run(module, "p " + regionId, promise);
    }

    public static void a(RNMBXOfflineModuleLegacy module, Promise promise, String regionId) {
        run(module, "a " + regionId, promise);
    }

    public static void d(RNMBXOfflineModuleLegacy module, Promise promise, String regionId) {
        run(module, "d " + regionId, promise);
    }

    public static void i(RNMBXOfflineModuleLegacy module, Promise promise, String regionId) {
        run(module, "i " + regionId, promise);
    }

    private static void run(RNMBXOfflineModuleLegacy module, String step, Promise promise) {
        module.steps.add(step);
        promise.resolve(null);
    }

    // createPack
    public static void m(RNMBXOfflineModuleLegacy module, com.mapbox.maps.OfflineRegionTilePyramidDefinition definition, Promise promise, byte[] metadata) {
        // No offline region is made and the metadata bytes are ignored here: the style URL is only
        // recorded and the promise resolves with null, whereas RN Mapbox's createPack creates the
        // region from the definition and metadata.
        run(module, "m " + definition.styleURL, promise);
    }

    public static void h(Promise promise, kotlin.jvm.internal.z_2 region, Expected<?, ?> result) {
        if (result.isError()) promise.reject("error", String.valueOf(result.getError()));
        else promise.resolve(region.a);
    }
}
