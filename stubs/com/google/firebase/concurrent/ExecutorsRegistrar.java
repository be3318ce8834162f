// Stand-in for Firebase's concurrent library: ExecutorsRegistrar, the shared background, lite and blocking executors and the factories that hand them out.
package com.google.firebase.concurrent;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Lazy;
import com.ixsafen.android.sdk.capture.ui.camera.DispatchAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ExecutorsRegistrar implements ComponentRegistrar {
    /** The background executor. */
    public static final Lazy<ScheduledExecutorService> a =
            new Lazy<>(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    /** The blocking executor. */
    public static final Lazy<ScheduledExecutorService> b = new Lazy<>(() -> Executors.newScheduledThreadPool(4));
    /** The lite executor. */
    public static final Lazy<ScheduledExecutorService> c = new Lazy<>(() -> Executors.newScheduledThreadPool(1));

    /** One factory each for the background, lite and blocking executors, then the UI executor. */
    @Override
    public List<Object> getComponents() {
        return Arrays.asList(new DispatchAdapter(6), new DispatchAdapter(7), new DispatchAdapter(8), new DispatchAdapter(9));
    }
}
