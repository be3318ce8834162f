// Stand-in for fragments' DefaultSpecialEffectsController.
package androidx.fragment.app;

import android.view.ViewGroup;

/**
 * Runs no animations or transitions, unlike DefaultSpecialEffectsController.
 */
public class o_2 extends E0_2 {
    public o_2(ViewGroup container) {
        super(container);
    }
}
