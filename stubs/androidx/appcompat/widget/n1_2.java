// Stand-in for AppCompat (androidx.appcompat.widget): the toolbar widget wrapper; a is its toolbar.
package androidx.appcompat.widget;

public class n1_2 {
    public final Toolbar a;

    public n1_2(Toolbar toolbar, boolean style) {
        this.a = toolbar;
    }
}
