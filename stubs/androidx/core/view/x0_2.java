// Stand-in for androidx's WindowInsetsCompat.BuilderImpl: sets insets per type and builds new window insets.
package androidx.core.view;

import android.view.WindowInsets;

public class x0_2 {
    private final WindowInsets.Builder builder = new WindowInsets.Builder();

    /** setInsets(typeMask, insets) */
    public void c(int typeMask, z1.g_2 insets) {
        builder.setInsets(typeMask, insets.e());
    }

    /** build() */
    public F0_2 b() {
        return new F0_2(builder.build());
    }
}
