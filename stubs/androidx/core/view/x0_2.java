// Stand-in for androidx's WindowInsetsCompat.BuilderImpl: sets insets per type, on empty insets or a copy, and builds new window insets.
package androidx.core.view;

import android.view.WindowInsets;

public class x0_2 {
    private final WindowInsets.Builder builder;

    public x0_2() {
        builder = new WindowInsets.Builder();
    }

    /** Starts from a copy of insets. */
    public x0_2(F0_2 insets) {
        builder = new WindowInsets.Builder(insets.insets);
    }

    /** setInsets(typeMask, insets) */
    public void c(int typeMask, z1.g_2 insets) {
        builder.setInsets(typeMask, insets.e());
    }

    /** build() */
    public F0_2 b() {
        return new F0_2(builder.build());
    }
}
