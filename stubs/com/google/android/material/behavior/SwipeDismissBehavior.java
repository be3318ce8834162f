// Stand-in for Material's SwipeDismissBehavior; d 0 start-to-end, 1 reverse, 2 any.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    public int d;

    public boolean canSwipeDismissView(View view) {
        return view.isEnabled();
    }
}
