// Stand-in for androidx fragments' SpecialEffectsController: runs the transitions of a container (a).
package androidx.fragment.app;

import android.view.ViewGroup;

public class E0_2 {
    public final ViewGroup a;

    public E0_2(ViewGroup container) {
        this.a = container;
    }
}
