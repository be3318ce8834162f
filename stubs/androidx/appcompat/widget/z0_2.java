// Stand-in for androidx appcompat's MenuItemHoverListener: hears the pointer enter and leave a menu item.
package androidx.appcompat.widget;

import menu.MenuEntry;
import menu.MenuModel;

public interface z0_2 {
    void q(MenuModel menu, MenuEntry item);

    void k(MenuModel menu, MenuEntry item);
}
