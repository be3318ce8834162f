package actionbar;

import android.view.Window;

import androidx.appcompat.widget.n1_2;

/** The toolbar action bar, as seen by its menu presenter callback: its toolbar wrapper and window callback. */
public interface ToolbarMenuHost {
    n1_2 getToolbarWrapper();

    Window.Callback getWindowCallback();
}
