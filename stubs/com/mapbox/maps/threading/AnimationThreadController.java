// Stand-in for Mapbox's AnimationThreadController: runs tasks on the main looper.
package com.mapbox.maps.threading;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class AnimationThreadController {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AnimationThreadController() {}

    public static void a(Function0<?> task) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.invoke();
        else MAIN.post(task::invoke);
    }

    // The animator thread: the main thread unless a background animator is used.
    public static void b(Function0<?> task) {
        a(task);
    }
}
