// Stand-in for Material's SideSheetBehavior: p the sheet view, z settles its state.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> {
    public WeakReference<View> p = new WeakReference<>(null);
    public int state;
    // h() continues settling; false once it is done.
    public DragHelper i;
    // 2 while the sheet is settling.
    public int h;

    public interface DragHelper {
        boolean h();
    }

    public void x(int state) {
        this.state = state;
        this.h = state;
    }

    // setState(state)
    public void w(int state) {
        View view = p.get();
        if (view == null) {
            x(state);
        } else {
            z(view, state, false);
        }
    }

    public void z(View view, int state, boolean animate) {
        this.state = state;
    }
}
