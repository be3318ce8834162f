// Stand-in for ConstraintLayout: FrameLayout-like layout; Measurer sizes.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import measure.MeasureCallback;
import solver.SizeBehaviour;

/**
 * Copies the requested sizes without measuring a child view; ConstraintLayout's Measurer measures
 * the widget's view.
 */
public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Fixed and wrapped axes keep their dimension; a match-constraint axis needs the solver.
    public static class Measurer implements MeasureCallback {
        public void measure(ConstraintWidget widget, measure.MeasureSpec measure) {
            measure.measuredWidth = measure.horizontalDimension;
            measure.measuredHeight = measure.verticalDimension;
            measure.needsSolverPass = measure.horizontalBehaviour == SizeBehaviour.MATCH_CONSTRAINT
                    || measure.verticalBehaviour == SizeBehaviour.MATCH_CONSTRAINT;
        }
    }
}
