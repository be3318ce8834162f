// Stand-in for ConstraintLayout's root widget: sizes match-constraint kids.
package androidx.constraintlayout.core.widgets;

import androidx.constraintlayout.core.widgets.analyzer.DependencyGraph;

import java.util.ArrayList;

import solver.SizeBehaviour;

public class ConstraintWidgetContainer extends ConstraintWidget {
    public ArrayList<ConstraintWidget> q0 = new ArrayList<>();
    // Minimum width and height.
    public int c0;
    public int d0;
    // The measure pass being solved.
    public int t0;
    public DependencyGraph s0 = new DependencyGraph();

    public void U() {
        for (ConstraintWidget child : q0) {
            if (child.T[0] == SizeBehaviour.MATCH_CONSTRAINT) child.O(q());
            if (child.T[1] == SizeBehaviour.MATCH_CONSTRAINT) child.L(k());
        }
    }
}
