/*
 * Reports menu mode changes and item selections for a menus.MenuModel.
 */
package menus;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuModeChange(MenuModel menu);

    boolean onMenuItemSelected(MenuModel menu, MenuItem item);
}
