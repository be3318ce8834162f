package menus;

import android.view.MenuItem;

/** Told when a menu's mode changes and when one of its items is selected. */
public interface MenuCallback {
    void onMenuModeChange(MenuModel menu);

    boolean onMenuItemSelected(MenuModel menu, MenuItem item);
}
