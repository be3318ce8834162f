// Stand-in for WindowInsetsCompat.BuilderImpl: sets insets per type and builds.
package androidx.core.view;

import android.view.WindowInsets;

public class x0_2 {
    private final WindowInsets.Builder builder;

    public x0_2() {
        builder = new WindowInsets.Builder();
    }

    public x0_2(F0_2 insets) {
        builder = new WindowInsets.Builder(insets.insets);
    }

    public void c(int typeMask, z1.g_2 insets) {
        // Needs API 30 here; the compat builder works earlier.
        builder.setInsets(typeMask, insets.e());
    }

    public F0_2 b() {
        return new F0_2(builder.build());
    }
}
