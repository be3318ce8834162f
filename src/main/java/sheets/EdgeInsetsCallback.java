/*
 * Holds a sheet view and an F0_2 insets value, both fixed at construction, and a window that stays
 * null until setWindow sets or replaces it.
 */
package sheets;

import android.view.View;
import android.view.Window;

import androidx.core.view.F0_2;

public final class EdgeInsetsCallback {
    public final View sheet;
    public final F0_2 insets;
    public Window window;

    public EdgeInsetsCallback(View sheet, F0_2 insets) {
        this.sheet = sheet;
        this.insets = insets;
    }

    public void setWindow(Window window) {
        this.window = window;
    }
}
