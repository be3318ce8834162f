// Stand-in for AppCompat's Toolbar: menu view a, presenter Q, callbacks R, T.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

public class Toolbar extends FrameLayout {
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    public ActionMenuView a;
    public h1_2 Q;
    public Object R;
    public Object T;
    public OnMenuItemClickListener menuItemClickListener;
    private CharSequence title;
    private Drawable navigationIcon;
    private Menu menu;

    /**
     * AppCompat's Toolbar has no no-argument constructor; this one takes the current application
     * as its context.
     */
    public Toolbar() {
        this(android.app.ActivityThread.currentApplication());
    }

    public Toolbar(Context context) {
        super(context);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        menuItemClickListener = listener;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public Drawable getNavigationIcon() {
        return navigationIcon;
    }

    public void setNavigationIcon(Drawable icon) {
        navigationIcon = icon;
    }

    /**
     * This builds a menu tied to no menu view; AppCompat's getMenu first creates the toolbar's
     * ActionMenuView and returns its menu.
     */
    public Menu getMenu() {
        if (menu == null) menu = new com.android.internal.view.menu.MenuBuilder(getContext());
        return menu;
    }

    public boolean w() {
        if (a == null || a.t == null) return false;
        a.t.overflowShowing = true;
        return true;
    }

    public boolean q() {
        return a != null && a.t != null && a.t.overflowShowing;
    }
}
