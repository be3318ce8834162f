/*
 * Lets callers fetch a toolbar wrapper of type n1_2 and the window's callback.
 */
package actionbar;

import android.view.Window;

import androidx.appcompat.widget.n1_2;

public interface ToolbarMenuHost {
    n1_2 getToolbarWrapper();

    Window.Callback getWindowCallback();
}
