/*
 * Implements an action bar over a Toolbar by routing its work through an n1_2 wrapper built on
 * that toolbar. Title, navigation icon, visibility and the bit field b are read and written on the
 * wrapper or its toolbar a. Menu events go to the Window.Callback given at construction.
 * ensureMenu installs the menu callbacks lazily on first use, and h() posts menuUpdater to the
 * toolbar for the next animation frame.
 */
package actionbar;

import app.bridge.MultiTypeWrapper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.h1_2;
import androidx.appcompat.widget.n1_2;
import androidx.core.view.ViewCompat;

import holders.ValueHolder;
import listeners.MenuClickListener;
import menus.MenuItemModel;
import runners.TaskRunnable;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBar extends ActionBar implements ToolbarMenuHost
{
    @Override
    public n1_2 getToolbarWrapper() {
        return toolbarWrapper;
    }

    @Override
    public Window.Callback getWindowCallback() {
        return windowCallback;
    }

    public final n1_2 toolbarWrapper;
    public final ValueHolder menuHost;
    public final Window.Callback windowCallback;
    public boolean menuInvalidated;
    public final ArrayList visibilityListeners;
    public boolean menuCreated;
    public boolean overlayEnabled;
    public final TaskRunnable menuUpdater;
    
    /**
     * windowCallback is stored both here and in the wrapper's k. The initial title is applied only
     * if the wrapper's g flag is false, exactly as v() does.
     */
    public ToolbarActionBar(final Toolbar toolbar, CharSequence charSequence, final Window.Callback windowCallback) {
        this.visibilityListeners = new ArrayList();
        this.menuUpdater = new TaskRunnable(this, 2);
        final MenuClickListener clickListener = new MenuClickListener(this, 28);
        // getClass() on toolbar, and later on windowCallback, throws NullPointerException for a
        // null argument before anything is built.
        toolbar.getClass();
        final n1_2 toolbarWrapper = new n1_2(toolbar, false);
        this.toolbarWrapper = toolbarWrapper;
        windowCallback.getClass();
        this.windowCallback = windowCallback;
        toolbarWrapper.k = windowCallback;
        toolbar.setOnMenuItemClickListener(clickListener);
        if (!toolbarWrapper.g) {
            toolbarWrapper.h = charSequence;
            // Bit 0x8 of the wrapper's b decides whether the title is pushed to the toolbar;
            // otherwise it is only kept in h.
            if ((toolbarWrapper.b & 0x8) != 0x0) {
                final Toolbar titleToolbar = toolbarWrapper.a;
                titleToolbar.setTitle(charSequence);
                if (toolbarWrapper.g) {
                    ViewCompat.r(titleToolbar.getRootView(), charSequence);
                }
            }
        }
        this.menuHost = new ValueHolder(this);
    }
    
    @Override
    public final boolean a() {
        // Returns true only when the toolbar has a menu view with a presenter whose j() is true; a
        // toolbar with no menu view gives false.
        final ActionMenuView menuView = this.toolbarWrapper.a.a;
        if (menuView != null) {
            final androidx.appcompat.widget.l_2 presenter = menuView.t;
            if (presenter != null && presenter.j()) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean b() {
        // If the expanded presenter holds an item, that item is collapsed and true is returned; no
        // presenter or no item gives false.
        final h1_2 expandedPresenter = this.toolbarWrapper.a.Q;
        if (expandedPresenter != null) {
            MenuItemModel expandedItem = expandedPresenter.b;
            if (expandedItem != null) {
                if (expandedPresenter == null) {
                    expandedItem = null;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void c(final boolean overlayEnabled) {
        // An unchanged value returns at once, so repeated calls with the same flag have no effect.
        if (overlayEnabled == this.overlayEnabled) {
            return;
        }
        this.overlayEnabled = overlayEnabled;
        final ArrayList visibilityListeners = this.visibilityListeners;
        if (visibilityListeners.size() > 0) {
            visibilityListeners.get(0).getClass();
            throw new ClassCastException();
        }
    }
    
    @Override
    public final int d() {
        // Returns the wrapper's bit field b, the same bits that o, q and the title setters test.
        return this.toolbarWrapper.b;
    }
    
    @Override
    public final Context e() {
        return this.toolbarWrapper.a.getContext();
    }
    
    @Override
    public final CharSequence f() {
        return this.toolbarWrapper.a.getTitle();
    }
    
    @Override
    public final void g() {
        this.toolbarWrapper.a.setVisibility(8);
    }
    
    @Override
    public final boolean h() {
        final n1_2 toolbarWrapper = this.toolbarWrapper;
        final View toolbarView = toolbarWrapper.a;
        final TaskRunnable menuUpdater = this.menuUpdater;
        // Removing any pending menuUpdater before posting keeps at most one queued from here. It
        // runs on the next animation frame, and the method always reports true.
        toolbarView.removeCallbacks(menuUpdater);
        final View postTarget = toolbarWrapper.a;
        final WeakHashMap viewMap = ViewCompat.a;
        postTarget.postOnAnimation(menuUpdater);
        return true;
    }
    
    @Override
    public final void i() {
    }
    
    @Override
    public final void j() {
        // Cancels a menuUpdater posted by h() that has not run yet.
        this.toolbarWrapper.a.removeCallbacks(this.menuUpdater);
    }
    
    @Override
    public final boolean k(final int keyCode, final KeyEvent keyEvent) {
        // ensureMenu installs the menu callbacks first if needed; a null menu means the key is not
        // handled.
        final Menu ensureMenu = this.ensureMenu();
        if (ensureMenu != null) {
            // Qwerty mode is off only for a key map whose keyboard type is 1,
            // KeyCharacterMap.NUMERIC. A null event reads the key map for device id -1,
            // KeyCharacterMap.VIRTUAL_KEYBOARD.
            ensureMenu.setQwertyMode(KeyCharacterMap.load(keyEvent != null ? keyEvent.getDeviceId() : -1).getKeyboardType() != 1);
            return ensureMenu.performShortcut(keyCode, keyEvent, 0);
        }
        return false;
    }
    
    @Override
    public final boolean l(final KeyEvent keyEvent) {
        // Action 1 is KeyEvent.ACTION_UP, so m() runs on key release only, yet the event is
        // reported handled for both down and up.
        if (keyEvent.getAction() == 1) {
            this.m();
        }
        return true;
    }
    
    @Override
    public final boolean m() {
        return this.toolbarWrapper.a.w();
    }
    
    @Override
    public final void n(final boolean b) {
    }
    
    @Override
    public final void o(final boolean b) {
        int homeAsUpFlag;
        if (b) {
            homeAsUpFlag = 4;
        }
        else {
            homeAsUpFlag = 0;
        }
        final n1_2 toolbarWrapper = this.toolbarWrapper;
        // Sets or clears only bit 0x4 and keeps the rest. With b = 0x8, true gives (4 & 4) | (8 &
        // ~4) = 0xC and false gives 0x8.
        toolbarWrapper.a((homeAsUpFlag & 0x4) | (toolbarWrapper.b & 0xFFFFFFFB));
    }
    
    @Override
    public final void p(final int options) {
        this.toolbarWrapper.b(options);
    }
    
    @Override
    public final void q(final Drawable drawable) {
        final n1_2 toolbarWrapper = this.toolbarWrapper;
        toolbarWrapper.f_3 = drawable;
        // With bit 0x4 clear, the navigation icon is removed though the drawable is still stored
        // in f_3. With the bit set, a null drawable falls back to the wrapper's o.
        if ((toolbarWrapper.b & 0x4) == 0x0) {
            toolbarWrapper.a.setNavigationIcon((Drawable)null);
        }
        else {
            final Toolbar toolbar = toolbarWrapper.a;
            Drawable icon = drawable;
            if (drawable == null) {
                icon = toolbarWrapper.o;
            }
            toolbar.setNavigationIcon(icon);
        }
    }
    
    @Override
    public final void r() {
    }
    
    @Override
    public final void s(final boolean b) {
    }
    
    @Override
    public final void t(final int titleRes) {
        final n1_2 toolbarWrapper = this.toolbarWrapper;
        CharSequence title;
        // Resource id 0 yields a null title instead of a lookup.
        if (titleRes != 0) {
            title = toolbarWrapper.a.getContext().getText(titleRes);
        }
        else {
            title = null;
        }
        // Setting g marks the title as set explicitly, after which v() and the constructor no
        // longer replace it.
        toolbarWrapper.g = true;
        toolbarWrapper.h = title;
        if ((toolbarWrapper.b & 0x8) != 0x0) {
            final Toolbar toolbar = toolbarWrapper.a;
            toolbar.setTitle(title);
            if (toolbarWrapper.g) {
                ViewCompat.r(toolbar.getRootView(), title);
            }
        }
    }
    
    @Override
    public final void u(final CharSequence title) {
        final n1_2 toolbarWrapper = this.toolbarWrapper;
        toolbarWrapper.g = true;
        toolbarWrapper.h = title;
        if ((toolbarWrapper.b & 0x8) != 0x0) {
            final Toolbar toolbar = toolbarWrapper.a;
            toolbar.setTitle(title);
            if (toolbarWrapper.g) {
                ViewCompat.r(toolbar.getRootView(), title);
            }
        }
    }
    
    @Override
    public final void v(final CharSequence title) {
        final n1_2 toolbarWrapper = this.toolbarWrapper;
        // Applies the title only while g is false, so a title from t() or u() wins over this one.
        if (!toolbarWrapper.g) {
            toolbarWrapper.h = title;
            if ((toolbarWrapper.b & 0x8) != 0x0) {
                final Toolbar toolbar = toolbarWrapper.a;
                toolbar.setTitle(title);
                if (toolbarWrapper.g) {
                    ViewCompat.r(toolbar.getRootView(), title);
                }
            }
        }
    }
    
    @Override
    public final void w() {
        this.toolbarWrapper.a.setVisibility(0);
    }
    
    public final Menu ensureMenu() {
        // Callbacks are installed on the toolbar once, guarded by menuCreated, and copied onto the
        // menu view only if it exists at that moment. The menu itself is fetched from the toolbar
        // on every call.
        if (!this.menuCreated) {
            final MultiTypeWrapper presenterCallback = new MultiTypeWrapper(this, 9, false);
            final WrappedCallback callback = new WrappedCallback(this, 0);
            final Toolbar toolbar = this.toolbarWrapper.a;
            toolbar.R = presenterCallback;
            toolbar.T = callback;
            final ActionMenuView menuView = toolbar.a;
            if (menuView != null) {
                menuView.w = presenterCallback;
                menuView.x = callback;
            }
            this.menuCreated = true;
        }
        return this.toolbarWrapper.a.getMenu();
    }
}
