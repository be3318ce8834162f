/*
 * Reacts to device rotation by measuring the display's real size and handing the width and height,
 * tagged with 2, to an OrientationRunnable run through ThreadUtils.
 */
package com.gardalor.WebRTCModule;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import runnables.OrientationRunnable;

public final class OrientationListener extends OrientationEventListener {

    public final Activity activity;
    public final ScreenCapturerController owner;

    public OrientationListener(ScreenCapturerController controller,
            Activity context, Activity activity) {
        super(context);
        this.owner = controller;
        this.activity = activity;
    }

    @Override
    public final void onOrientationChanged(final int orientation) {
        // The metrics are re-read on each callback, so after a rotation width and height come out
        // swapped. Real metrics give the full display size without subtracting system decorations.
        // The orientation angle itself is not used.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) activity.getApplication().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(displayMetrics);
        final int width = displayMetrics.widthPixels;
        final int height = displayMetrics.heightPixels;
        ThreadUtils.execute(
                new OrientationRunnable(this, width, height, 2));
    }
}
