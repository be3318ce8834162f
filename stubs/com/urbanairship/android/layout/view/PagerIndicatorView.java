// Stand-in for the Airship layout SDK: the pager's dot indicator view.
package com.urbanairship.android.layout.view;

import android.content.Context;
import android.widget.LinearLayout;

public class PagerIndicatorView extends LinearLayout {
    public PagerIndicatorView(Context context) {
        super(context);
    }
}
