// Stand-in for androidx's WindowInsetsControllerCompat.
package androidx.core.view;

import android.view.View;
import android.view.Window;

public final class WindowInsetsControllerCompat {
    /**
     * Ignores both arguments; androidx builds a working controller from them.
     */
    public WindowInsetsControllerCompat(Window window, View view) {
    }
}
