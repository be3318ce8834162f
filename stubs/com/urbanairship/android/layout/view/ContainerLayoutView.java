// Stand-in for Airship's container layout view: a plain frame of child views.
package com.urbanairship.android.layout.view;

import android.content.Context;
import android.widget.FrameLayout;

public class ContainerLayoutView extends FrameLayout {
    public ContainerLayoutView(Context context) {
        super(context);
    }
}
