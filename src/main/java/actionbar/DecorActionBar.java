/*
 * Holds the views and flags of an action bar laid over the window decor. The constructor only
 * stores the five views it is given. The flags, animation, action mode and deferred mode fields
 * are public and start at their defaults. animateToMode switches the contextual bar in or out by
 * changing its visibility.
 */
package actionbar;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;

public class DecorActionBar {
    public final Context context;
    public final ActionBarOverlayLayout overlayLayout;
    public final ActionBarContainer containerView;
    public final ActionBarContextView contextView;
    public final View contentView;
    public boolean showHideAnimationEnabled;
    public boolean hiddenByApp;
    public boolean hiddenBySystem;
    public boolean hideOnContentScroll;
    public Object currentAnimation;
    public ActionModeWrapper actionMode;
    public ActionMode deferredMode;
    public ActionModeCallback deferredModeCallback;

    public DecorActionBar(Context context, ActionBarOverlayLayout overlayLayout, ActionBarContainer containerView,
                          ActionBarContextView contextView, View contentView) {
        this.context = context;
        this.overlayLayout = overlayLayout;
        this.containerView = containerView;
        this.contextView = contextView;
        this.contentView = contentView;
    }

    /**
     * Only the context view's visibility changes: it is VISIBLE for an action mode, and otherwise
     * GONE so it takes no layout space. No animation runs here, and currentAnimation is left
     * untouched.
     */
    public void animateToMode(boolean toActionMode) {
        contextView.setVisibility(toActionMode ? View.VISIBLE : View.GONE);
    }
}
