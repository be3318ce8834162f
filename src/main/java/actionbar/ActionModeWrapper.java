/*
 * Adapts an action mode onto a DecorActionBar owner. Title, subtitle, custom view and the
 * title-optional flag are written straight to the owner's context view, and events from the mode's
 * own MenuModel are forwarded to an ActionModeCallback. The wrapper is live only while
 * owner.actionMode refers to it. a() ends it by clearing that field and the callback, after which
 * menu events and invalidation are ignored.
 */
package actionbar;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;

import inflation.CompatMenuInflater;
import menus.MenuCallback;
import menus.MenuModel;

import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends ActionMode implements MenuCallback
{
    public WeakReference customViewRef;
    public ActionModeCallback callback;
    public final Context context;
    public final MenuModel menu;
    public final DecorActionBar owner;

    /**
     * Creates the mode's own menu and registers this wrapper as its callback, so selection and
     * mode changes on that menu come back through onMenuItemSelected and onMenuModeChange.
     */
    public ActionModeWrapper(final DecorActionBar owner, final Context context, final ActionModeCallback callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        (this.menu = new MenuModel(context)).defaultShowAsAction = 1;
        this.menu.callback = this;
    }

    @Override
    public final void a() {
        final DecorActionBar owner = this.owner;
        // Returns if this is not the owner's current mode, which also makes a second call a no-op
        // because the field is cleared at the end.
        if (owner.actionMode != this) {
            return;
        }
        final boolean hiddenByApp = owner.hiddenByApp;
        final boolean hiddenBySystem = owner.hiddenBySystem;
        // When the bar is hidden by app or system, onDestroyActionMode is not called here. The
        // mode and callback are parked on the owner, and HideAnimationListener calls and clears
        // them when the hide ends.
        if (hiddenByApp || hiddenBySystem) {
            owner.deferredMode = this;
            owner.deferredModeCallback = this.callback;
        }
        else {
            this.callback.onDestroyActionMode(this);
        }
        // Clearing the callback makes later onMenuItemSelected return false and onMenuModeChange
        // return early.
        this.callback = null;
        owner.animateToMode(false);
        final ActionBarContextView contextView = owner.contextView;
        if (contextView.k == null) {
            contextView.g();
        }
        owner.overlayLayout.setHideOnContentScrollEnabled(owner.hideOnContentScroll);
        owner.actionMode = null;
    }

    @Override
    public final View b() {
        final WeakReference customViewRef = this.customViewRef;
        View value;
        if (customViewRef != null) {
            value = (View)customViewRef.get();
        }
        else {
            value = null;
        }
        return value;
    }

    @Override
    public final MenuModel c() {
        return this.menu;
    }

    @Override
    public final void onMenuModeChange(final MenuModel menu) {
        if (this.callback == null) {
            return;
        }
        this.h();
        this.owner.contextView.i();
    }

    @Override
    public final MenuInflater e() {
        return new CompatMenuInflater(this.context);
    }

    @Override
    public final CharSequence f() {
        return this.owner.contextView.getSubtitle();
    }

    @Override
    public final CharSequence g() {
        return this.owner.contextView.getTitle();
    }

    @Override
    public final void h() {
        if (this.owner.actionMode != this) {
            return;
        }
        final MenuModel menu = this.menu;
        // Item-change dispatch is paused while the callback prepares the menu and is resumed in
        // finally, even if onPrepareActionMode throws.
        menu.stopDispatchingItemsChanged();
        try {
            this.callback.onPrepareActionMode(this, menu);
        }
        finally {
            menu.startDispatchingItemsChanged();
        }
    }

    @Override
    public final boolean i() {
        return this.owner.contextView.s;
    }

    @Override
    public final boolean onMenuItemSelected(final MenuModel menu, final MenuItem menuItem) {
        final ActionModeCallback callback = this.callback;
        return callback != null && callback.wrapped.onActionItemClicked(this, menuItem);
    }

    @Override
    public final void k(final View view) {
        this.owner.contextView.setCustomView(view);
        // The view is held weakly, so b() returns null if it was never set or has been collected.
        this.customViewRef = new WeakReference<>(view);
    }

    @Override
    public final void l(final int resId) {
        this.m(this.owner.context.getResources().getString(resId));
    }

    @Override
    public final void m(final CharSequence subtitle) {
        this.owner.contextView.setSubtitle(subtitle);
    }

    @Override
    public final void n(final int resId) {
        this.o(this.owner.context.getResources().getString(resId));
    }

    @Override
    public final void o(final CharSequence title) {
        this.owner.contextView.setTitle(title);
    }

    @Override
    public final void p(final boolean b) {
        super.b = b;
        this.owner.contextView.setTitleOptional(b);
    }
}
