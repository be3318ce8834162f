// Stand-in for ConstraintLayout's dependency graph; a marks that it must be built again.
package androidx.constraintlayout.core.widgets.analyzer;

public class DependencyGraph {
    public boolean a = true;
}
