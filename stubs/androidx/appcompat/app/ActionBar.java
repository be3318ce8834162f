// Stand-in for AppCompat's ActionBar: the bar's display options, title and visibility.
package androidx.appcompat.app;

public abstract class ActionBar {
    public abstract void setDisplayOptions(int options);

    public CharSequence title;
    public boolean showing;

    /** setTitle. */
    public void u(CharSequence title) {
        this.title = title;
    }

    /** show. */
    public void r() {
        showing = true;
    }
}
