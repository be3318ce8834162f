/*
 * Adapts an ActionMode.Callback so it can be called with a MenuModel. The prepare and destroy
 * calls go straight to the wrapped callback, and its results come back unchanged.
 */
package actionbar;

import androidx.appcompat.view.ActionMode;

import menus.MenuModel;

public class ActionModeCallback {
    public final ActionMode.Callback wrapped;

    public ActionModeCallback(ActionMode.Callback wrapped) {
        this.wrapped = wrapped;
    }

    public boolean onPrepareActionMode(ActionMode mode, MenuModel menu) {
        return wrapped.onPrepareActionMode(mode, menu);
    }

    public void onDestroyActionMode(ActionMode mode) {
        wrapped.onDestroyActionMode(mode);
    }
}
