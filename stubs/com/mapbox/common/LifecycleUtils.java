// Stand-in for Mapbox common: app lifecycle state callbacks, delivered on a looper.
package com.mapbox.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Counts started activities in a static counter: the first start posts a task carrying FOREGROUND
 * to the given looper and the last stop one carrying BACKGROUND, while d reads the count and calls
 * back at once.
 */
public final class LifecycleUtils {
    private static final Map<Function1, Application.ActivityLifecycleCallbacks> registrations = new HashMap<>();
    private static int started;

    public static synchronized void a(Context context, Looper looper, Function1 callback) {
        Handler handler = new Handler(looper);
        Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityStarted(Activity activity) {
                if (started++ == 0) handler.post(new DispatchRunnable(callback, LifecycleState.FOREGROUND, 1));
            }
            @Override public void onActivityStopped(Activity activity) {
                if (--started == 0) handler.post(new DispatchRunnable(callback, LifecycleState.BACKGROUND, 1));
            }
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        };
        registrations.put(callback, callbacks);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(callbacks);
    }

    public static synchronized void e(Context context, Looper looper, Function1 callback) {
        Application.ActivityLifecycleCallbacks callbacks = registrations.remove(callback);
        if (callbacks != null) {
            ((Application) context.getApplicationContext()).unregisterActivityLifecycleCallbacks(callbacks);
        }
    }

    public static void c(Function1 callback, LifecycleState state) {
        callback.invoke(state);
    }

    public static void d(Function1 callback) {
        LifecycleState state;
        synchronized (LifecycleUtils.class) {
            state = started > 0 ? LifecycleState.FOREGROUND : LifecycleState.BACKGROUND;
        }
        callback.invoke(state);
    }
}
