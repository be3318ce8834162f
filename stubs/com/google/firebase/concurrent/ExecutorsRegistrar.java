// Stand-in for Firebase's ExecutorsRegistrar: background, lite, blocking executors.
package com.google.firebase.concurrent;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Lazy;
import com.ixsafen.android.sdk.capture.ui.camera.DispatchAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ExecutorsRegistrar implements ComponentRegistrar {
    // background
    public static final Lazy<ScheduledExecutorService> a =
            new Lazy<>(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    // blocking
    public static final Lazy<ScheduledExecutorService> b = new Lazy<>(() -> Executors.newScheduledThreadPool(4));
    // lite
    public static final Lazy<ScheduledExecutorService> c = new Lazy<>(() -> Executors.newScheduledThreadPool(1));

    // Background, lite and blocking executors, then the UI executor, in that order.
    @Override
    public List<Object> getComponents() {
        return Arrays.asList(new DispatchAdapter(6), new DispatchAdapter(7), new DispatchAdapter(8), new DispatchAdapter(9));
    }
}
