// Stand-in for Mapbox Maps' AnimationThreadController: runs animator and main-thread tasks on the main looper.
package com.mapbox.maps.threading;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class AnimationThreadController {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AnimationThreadController() {}

    /** Post on the main thread: runs at once when already there, otherwise posts to its looper. */
    public static void a(Function0<?> task) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.invoke();
        else MAIN.post(task::invoke);
    }

    /** Post on the animator thread, which is the main thread unless a background animator is used. */
    public static void b(Function0<?> task) {
        a(task);
    }
}
