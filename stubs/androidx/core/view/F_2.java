// Stand-in for androidx's ViewCompat helpers: asks a view for an insets pass.
package androidx.core.view;

import android.view.View;

public final class F_2 {
    public static void c(View view) {
        view.requestApplyInsets();
    }
}
