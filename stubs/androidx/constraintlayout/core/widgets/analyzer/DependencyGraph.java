// Stand-in for ConstraintLayout's dependency graph; a marks it for rebuilding.
package androidx.constraintlayout.core.widgets.analyzer;

public class DependencyGraph {
    public boolean a = true;
}
