// Stand-in for AppCompat (androidx.appcompat.widget): the toolbar's presenter for an expanded
// action view; b is the expanded item.
package androidx.appcompat.widget;

public class h1_2 {
    public menus.MenuItemModel b;
}
