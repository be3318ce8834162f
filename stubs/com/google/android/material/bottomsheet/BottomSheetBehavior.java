// Stand-in for Material's BottomSheetBehavior: state, draggable, skip-collapsed.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    private int state = STATE_EXPANDED;
    // Callbacks told of the sheet's moves.
    public final java.util.ArrayList<Object> W = new java.util.ArrayList<>();
    // skipCollapsed: hiding goes straight from expanded to hidden.
    public boolean K;
    private boolean draggable = true;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }
}
