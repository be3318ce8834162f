// Stand-in for the pager view library: the host that lets a nested pager scroll; it remembers when
// its initial page index was set.
package com.reactnativepagerview;

import android.content.Context;
import android.widget.FrameLayout;

public class NestedScrollableHost extends FrameLayout {
    public boolean didSetInitialIndex;

    public NestedScrollableHost(Context context) {
        super(context);
    }
}
