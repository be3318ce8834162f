// Stand-in for androidx fragments' SpecialEffectsController.Operation: one fragment state change; a() completes it.
package androidx.fragment.app;

public class x0_2 {
    private boolean complete;

    public boolean isComplete() {
        return complete;
    }

    /** complete(). */
    public void a() {
        complete = true;
    }
}
