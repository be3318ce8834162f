// Stand-in for AppCompat's MenuItemHoverListener: hover on a menu item.
package androidx.appcompat.widget;

import menu.MenuEntry;
import menu.MenuModel;

public interface z0_2 {
    void q(MenuModel menu, MenuEntry item);

    void k(MenuModel menu, MenuEntry item);
}
