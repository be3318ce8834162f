/*
 * Forwards toolbar menu clicks to a ToolbarActionBar's window callback.
 */
package listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import actionbar.ToolbarActionBar;

// Kind 28: the window callback gets it as a panel-0 menu selection.
public final class MenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final Object target;
    public final int kind;

    public MenuClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // target must be a ToolbarActionBar or the cast throws. The callback's result tells the
        // toolbar whether the click was handled.
        return ((ToolbarActionBar) target).windowCallback.onMenuItemSelected(0, item);
    }
}
