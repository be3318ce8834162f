// Stand-in for AppCompat's ActionBar: display options, title and visibility.
package androidx.appcompat.app;

public abstract class ActionBar {
    public int displayOptions;

    /**
     * Only stores the options and updates no view; in AppCompat this method is abstract, and its
     * implementations redraw the bar.
     */
    public void setDisplayOptions(int options) {
        p(options);
    }

    public boolean a() {
        return false;
    }

    public boolean b() {
        return false;
    }

    public void c(boolean visible) {
    }

    public int d() {
        return displayOptions;
    }

    public android.content.Context e() {
        return null;
    }

    public CharSequence f() {
        return title;
    }

    public void g() {
        showing = false;
    }

    public boolean h() {
        return false;
    }

    public void i() {
    }

    public void j() {
    }

    public boolean k(int keyCode, android.view.KeyEvent event) {
        return false;
    }

    public boolean l(android.view.KeyEvent event) {
        return false;
    }

    public boolean m() {
        return false;
    }

    public void n(boolean enabled) {
    }

    public void o(boolean enabled) {
        p((enabled ? 4 : 0) | (displayOptions & ~4));
    }

    public void p(int options) {
        displayOptions = options;
    }

    public void q(android.graphics.drawable.Drawable indicator) {
    }

    public void s(boolean enabled) {
    }

    public void t(int resId) {
    }

    public void v(CharSequence title) {
    }

    public void w() {
        showing = true;
    }

    public CharSequence title;
    public boolean showing;

    public void u(CharSequence title) {
        this.title = title;
    }

    public void r() {
        showing = true;
    }
}
