// Stand-in for androidx fragments' SpecialEffectsController.Operation: one fragment state change; a() completes it once and runs its completion listeners.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class x0_2 {
    private final List<Runnable> completionListeners = new ArrayList<>();
    private boolean complete;

    public boolean isComplete() {
        return complete;
    }

    public void addCompletionListener(Runnable listener) {
        completionListeners.add(listener);
    }

    /** complete(): marks the operation done and tells the listeners, once. */
    public void a() {
        if (complete) return;
        complete = true;
        for (Runnable listener : completionListeners) listener.run();
    }
}
