// Stand-in for Airship's PagerView: the pager layout view and its listeners.
package com.urbanairship.android.layout.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.hub.PageChangeListener;

public class PagerView extends FrameLayout {
    public PageChangeListener b;
    public View e;
    public Object gestureListener;

    public PagerView(Context context) {
        super(context);
        e = new View(context);
        addView(e);
    }
}
