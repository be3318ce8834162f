// Stand-in for Mapbox common: the lifecycle service's callbacks, each told the current state when added.
package com.mapbox.common;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class LifecycleService {
    public static final Set<Function1> callbacks = new LinkedHashSet<>();

    /** Adds callback and tells it the current state. */
    public static void a(Function1 callback) {
        synchronized (callbacks) {
            callbacks.add(callback);
        }
        LifecycleUtils.d(callback);
    }

    /** Removes callback. */
    public static void b(Function1 callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }
}
