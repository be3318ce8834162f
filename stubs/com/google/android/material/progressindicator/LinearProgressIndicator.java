// Stand-in for Material's LinearProgressIndicator: a holds colours, b sets progress.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import progress.LinearIndicatorSpec;

public class LinearProgressIndicator extends ProgressBar {
    public final LinearIndicatorSpec a = new LinearIndicatorSpec();
    public int indicatorDirection;

    public LinearProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setIndicatorColor(int color) {
        a.indicatorColor = color;
        invalidate();
    }

    public void setTrackColor(int color) {
        a.trackColor = color;
        invalidate();
    }

    /**
     * Unlike Material, it is only stored: no invalidate, and spec a is left unchanged.
     */
    public void setIndicatorDirection(int direction) {
        indicatorDirection = direction;
    }

    public void b(int progress, boolean animated) {
        setProgress(progress, animated);
    }
}
