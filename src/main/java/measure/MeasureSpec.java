package measure;

import solver.SizeBehaviour;

/** What a widget is measured with (behaviours, dimensions, strategy) and what the measure gave back. */
public class MeasureSpec {
    public SizeBehaviour horizontalBehaviour;
    public SizeBehaviour verticalBehaviour;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean needsSolverPass;
    public int strategy;
}
