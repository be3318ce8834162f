// Stand-in for Mapbox Maps' RenderHandlerThread: a background looper thread that runs render tasks in order.
package com.mapbox.maps.renderer;

import android.os.Handler;
import android.os.HandlerThread;

import kotlin.jvm.functions.Function0;

public final class RenderHandlerThread {
    private static Handler handler;

    private RenderHandlerThread() {}

    /** Posts the task to the render thread, starting that thread on first use. */
    public static synchronized void a(Function0<?> task) {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("MapboxRenderThread");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        handler.post(task::invoke);
    }
}
