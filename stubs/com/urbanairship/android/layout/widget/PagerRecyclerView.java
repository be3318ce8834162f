// Stand-in for Airship's layouts: the PagerRecyclerView container view.
package com.urbanairship.android.layout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class PagerRecyclerView extends FrameLayout {
    public PagerRecyclerView(Context context) {
        super(context);
    }
}
