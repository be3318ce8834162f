// Stand-in for ConstraintLayout's solver widget: behaviours, ratio, size.
package androidx.constraintlayout.core.widgets;

import solver.SizeBehaviour;

public class ConstraintWidget {
    // Horizontal and vertical size behaviours.
    public SizeBehaviour[] T = {SizeBehaviour.FIXED, SizeBehaviour.FIXED};
    // Dimension ratio; 0 when none.
    public float X;
    // How each match-constraint axis is resolved (4: by ratio).
    public int[] t = new int[2];
    // Whether the measured content has a baseline.
    public boolean E;

    private int width;
    private int height;
    private int baselineDistance;

    public int q() {
        return width;
    }

    public int k() {
        return height;
    }

    public void O(int w) {
        width = w;
    }

    public void L(int h) {
        height = h;
    }

    public void I(int distance) {
        baselineDistance = distance;
    }

    public int getBaselineDistance() {
        return baselineDistance;
    }
}
