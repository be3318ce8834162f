// Stand-in for Mapbox Maps' RenderHandlerThread: a looper thread for render tasks.
package com.mapbox.maps.renderer;

import android.os.Handler;
import android.os.HandlerThread;

import kotlin.jvm.functions.Function0;

/**
 * Lazily starts one looper thread and posts each task to it.
 */
public final class RenderHandlerThread {
    private static Handler handler;

    private RenderHandlerThread() {}

    public static synchronized void a(Function0<?> task) {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("MapboxRenderThread");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        handler.post(task::invoke);
    }
}
