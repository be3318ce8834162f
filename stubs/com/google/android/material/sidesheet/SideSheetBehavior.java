// Stand-in for Material's SideSheetBehavior: p is the sheet view, z settles it into a state.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public WeakReference<View> p = new WeakReference<>(null);
    public int state;

    public void z(View view, int state, boolean animate) {
        this.state = state;
    }
}
