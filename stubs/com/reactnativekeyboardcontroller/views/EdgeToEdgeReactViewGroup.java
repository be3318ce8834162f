// Stand-in for the keyboard controller library: the edge-to-edge root view.
package com.reactnativekeyboardcontroller.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class EdgeToEdgeReactViewGroup extends FrameLayout {
    public View a;
    public boolean b;
    public boolean c;
    public boolean e;

    public EdgeToEdgeReactViewGroup(Context context) {
        super(context);
    }
}
