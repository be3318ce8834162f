// Stand-in for androidx.core's WindowInsetsControllerCompat: the insets controller of a window.
package androidx.core.view;

import android.view.View;
import android.view.Window;

public final class WindowInsetsControllerCompat {
    public WindowInsetsControllerCompat(Window window, View view) {
    }
}
