// Stand-in for RN Mapbox's offline modules: the steps they take, settling promises.
package com.rnmapbox.rnmbx.modules;

import com.facebook.react.bridge.Promise;
import com.mapbox.bindgen.Expected;

import java.util.List;

final class ModuleSteps {
    static void settle(List<String> steps, String step, Promise promise, Expected<?, ?> result) {
        steps.add(step);
        if (result.isError()) {
            promise.reject(step, String.valueOf(result.getError()));
        } else {
            promise.resolve(result.getValue());
        }
    }
}
