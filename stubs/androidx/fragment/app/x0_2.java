// Stand-in for androidx fragments' SpecialEffectsController.Operation; a() completes it.
package androidx.fragment.app;

public class x0_2 {
    private boolean complete;

    public boolean isComplete() {
        return complete;
    }

    public void a() {
        complete = true;
    }
}
