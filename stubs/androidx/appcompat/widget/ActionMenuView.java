// Stand-in for AppCompat's ActionMenuView: presenter t, menu callbacks w and x.
package androidx.appcompat.widget;

public class ActionMenuView {
    public l_2 t;
    public Object w;
    public Object x;
}
