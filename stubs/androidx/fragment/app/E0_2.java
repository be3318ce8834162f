// Stand-in for SpecialEffectsController: runs container a's transitions.
package androidx.fragment.app;

import android.view.ViewGroup;

public class E0_2 {
    public final ViewGroup a;

    public E0_2(ViewGroup container) {
        this.a = container;
    }
}
