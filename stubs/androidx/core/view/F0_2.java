// Stand-in for androidx's WindowInsetsCompat: wraps the platform window insets.
package androidx.core.view;

import android.view.WindowInsets;

public class F0_2 {
    public final WindowInsets insets;

    public F0_2(WindowInsets insets) {
        this.insets = insets;
    }
}
