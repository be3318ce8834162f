// Stand-in for React Native glue: starts screen capture on permission.
package com.facebook.react.modules.core;

import android.app.Activity;
import android.util.DisplayMetrics;
import com.gardalor.WebRTCModule.ActivityResultDispatcher;
import com.gardalor.WebRTCModule.PermissionRequestHandler;
import com.gardalor.WebRTCModule.ScreenCapturerController;

/**
 * Builds a display-sized capturer from the granted intent, resolves the waiting promise with its
 * state, then clears it.
 */
public final class c_2 implements Runnable {
    private final ActivityResultDispatcher dispatcher;
    private final Activity activity;

    public c_2(ActivityResultDispatcher dispatcher, Activity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void run() {
        PermissionRequestHandler handler = (PermissionRequestHandler) dispatcher.target;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        ScreenCapturerController capturer = new ScreenCapturerController(activity, metrics.widthPixels, metrics.heightPixels, handler.intent);
        capturer.initialize();
        handler.capturer = capturer;
        handler.promise.resolve(capturer.getState());
        handler.promise = null;
    }
}
