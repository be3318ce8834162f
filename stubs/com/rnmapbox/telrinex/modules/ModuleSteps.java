// Stand-in for the RN Mapbox library's offline modules: the steps they take, settling promises.
package com.rnmapbox.telrinex.modules;

import com.facebook.react.bridge.Promise;
import com.mapbox.bindgen.Expected;

import java.util.List;

final class ModuleSteps {
    /** Records the step and settles the promise with the answer: its value, or a rejection with the step as code. */
    static void settle(List<String> steps, String step, Promise promise, Expected<?, ?> result) {
        steps.add(step);
        if (result.isError()) {
            promise.reject(step, String.valueOf(result.getError()));
        } else {
            promise.resolve(result.getValue());
        }
    }
}
