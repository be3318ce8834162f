// Stand-in for Airship's layouts: the ClippableFrameLayout container view.
package com.urbanairship.android.layout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ClippableFrameLayout extends FrameLayout {
    public ClippableFrameLayout(Context context) {
        super(context);
    }
}
