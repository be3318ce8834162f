// Stand-in for the Airship layout SDK: the pager's dot indicator view.
package com.urbanairship.android.layout.view;

import android.content.Context;
import android.widget.LinearLayout;

public class PagerIndicatorView extends LinearLayout {
    public int count;
    public int position;

    public PagerIndicatorView(Context context) {
        super(context);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
