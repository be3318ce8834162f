// Stand-in for Mapbox common's lifecycle service: callbacks told the current state.
package com.mapbox.common;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * Stores each added callback, then reports the current state.
 */
public final class LifecycleService {
    public static final Set<Function1> callbacks = new LinkedHashSet<>();

    public static void a(Function1 callback) {
        synchronized (callbacks) {
            callbacks.add(callback);
        }
        LifecycleUtils.d(callback);
    }

    public static void b(Function1 callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }
}
