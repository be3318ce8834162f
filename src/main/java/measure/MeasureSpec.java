/*
 * Plain mutable fields carrying horizontal and vertical size behaviours and dimensions, along with
 * measured width, height and baseline, a solver-pass flag and a strategy number.
 */
package measure;

import solver.SizeBehaviour;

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
