// Stand-in for androidx's ViewCompat helpers: asks a view for a new insets pass.
package androidx.core.view;

import android.view.View;

public final class F_2 {
    /** requestApplyInsets(view) */
    public static void c(View view) {
        view.requestApplyInsets();
    }
}
