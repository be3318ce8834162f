// Stand-in for Material's SwipeDismissBehavior: which views may be swiped away, and in which
// direction (d: 0 start-to-end, 1 end-to-start, 2 any).
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    public int d;

    public boolean canSwipeDismissView(View view) {
        return view.isEnabled();
    }
}
