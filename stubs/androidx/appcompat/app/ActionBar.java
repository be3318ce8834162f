// Stand-in for AppCompat's ActionBar: the bar's display options, title and visibility.
package androidx.appcompat.app;

public abstract class ActionBar {
    /** The display option bits. */
    public int displayOptions;

    public void setDisplayOptions(int options) {
        p(options);
    }

    /** closeOptionsMenu */
    public boolean a() {
        return false;
    }

    /** collapseActionView */
    public boolean b() {
        return false;
    }

    /** dispatchMenuVisibilityChanged */
    public void c(boolean visible) {
    }

    /** getDisplayOptions */
    public int d() {
        return displayOptions;
    }

    /** getThemedContext */
    public android.content.Context e() {
        return null;
    }

    /** getTitle */
    public CharSequence f() {
        return title;
    }

    /** hide */
    public void g() {
        showing = false;
    }

    /** invalidateOptionsMenu */
    public boolean h() {
        return false;
    }

    /** onConfigurationChanged */
    public void i() {
    }

    /** onDestroy */
    public void j() {
    }

    /** onKeyShortcut */
    public boolean k(int keyCode, android.view.KeyEvent event) {
        return false;
    }

    /** onMenuKeyEvent */
    public boolean l(android.view.KeyEvent event) {
        return false;
    }

    /** openOptionsMenu */
    public boolean m() {
        return false;
    }

    /** setDefaultDisplayHomeAsUpEnabled */
    public void n(boolean enabled) {
    }

    /** setDisplayHomeAsUpEnabled */
    public void o(boolean enabled) {
        p((enabled ? 4 : 0) | (displayOptions & ~4));
    }

    /** setDisplayOptions */
    public void p(int options) {
        displayOptions = options;
    }

    /** setHomeAsUpIndicator */
    public void q(android.graphics.drawable.Drawable indicator) {
    }

    /** setShowHideAnimationEnabled */
    public void s(boolean enabled) {
    }

    /** setTitle(resId) */
    public void t(int resId) {
    }

    /** setWindowTitle */
    public void v(CharSequence title) {
    }

    /** setVisibility(VISIBLE) */
    public void w() {
        showing = true;
    }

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
