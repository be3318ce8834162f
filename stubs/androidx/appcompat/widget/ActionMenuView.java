// Stand-in for AppCompat's ActionMenuView: t is its presenter, w and x its menu callbacks.
package androidx.appcompat.widget;

public class ActionMenuView {
    public l_2 t;
    public Object w;
    public Object x;
}
