// Stand-in for the Mapbox annotation manager: a hands query features to a callback.
package com.mapbox.maps.plugin.annotation;

import com.mapbox.bindgen.Expected;
import kotlin.jvm.functions.Function2;

public class AnnotationManagerImpl {
    public static void a(AnnotationManagerImpl manager, Function2<Object, Object, Object> callback, Expected<?, ?> result) {
        callback.invoke(result.getValue(), result.getError());
    }
}
