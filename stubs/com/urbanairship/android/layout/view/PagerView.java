// Stand-in for Airship's PagerView: the pager layout view, its page-change and gesture listeners and the view
// that receives window insets.
package com.urbanairship.android.layout.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.hub.PageChangeListener;

public class PagerView extends FrameLayout {
    /** Hears page changes. */
    public PageChangeListener b;
    /** The pager's content view. */
    public View e;
    /** Hears gestures on the pager; null when none is set. */
    public Object gestureListener;

    public PagerView(Context context) {
        super(context);
        e = new View(context);
        addView(e);
    }
}
