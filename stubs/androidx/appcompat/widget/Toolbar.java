// Stand-in for AppCompat's Toolbar: a is its action menu view (null until a menu is shown).
package androidx.appcompat.widget;

public class Toolbar {
    public ActionMenuView a;
}
