// Stand-in for the pager view library: the host letting a nested pager scroll.
package com.reactnativepagerview;

import android.content.Context;
import android.widget.FrameLayout;

public class NestedScrollableHost extends FrameLayout {
    public boolean didSetInitialIndex;

    public NestedScrollableHost(Context context) {
        super(context);
    }
}
