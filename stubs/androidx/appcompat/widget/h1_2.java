// Stand-in for AppCompat: the toolbar's expanded-view presenter (item b).
package androidx.appcompat.widget;

public class h1_2 {
    public menus.MenuItemModel b;
}
