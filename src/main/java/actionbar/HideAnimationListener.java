/*
 * Runs when an animation of DecorActionBar's container ends. animationType 0 completes a hide, and
 * any other value just clears the running animation and requests layout.
 */
package actionbar;

import app.convert.AnimationListenerBase;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class HideAnimationListener extends AnimationListenerBase
{
    public final int animationType;
    public final DecorActionBar owner;
    
    public HideAnimationListener(final DecorActionBar owner, final int animationType) {
        this.animationType = animationType;
        this.owner = owner;
    }
    
    @Override
    public final void onAnimationEnd() {
        final DecorActionBar owner = this.owner;
        switch (this.animationType) {
            case 0: {
                // Translations are reset to 0 only when showHideAnimationEnabled is on and a
                // content view exists.
                if (owner.showHideAnimationEnabled) {
                    final View contentView = owner.contentView;
                    if (contentView != null) {
                        contentView.setTranslationY(0.0f);
                        owner.containerView.setTranslationY(0.0f);
                    }
                }
                // Visibility 8 is View.GONE; the transitioning flag and current animation are
                // cleared after it.
                owner.containerView.setVisibility(8);
                owner.containerView.setTransitioning(false);
                owner.currentAnimation = null;
                final ActionModeCallback deferredCallback = owner.deferredModeCallback;
                // Completes a finish that ActionModeWrapper.a() deferred while the bar was hidden.
                // onDestroyActionMode runs now, and both deferred fields are cleared so it runs
                // once.
                if (deferredCallback != null) {
                    deferredCallback.onDestroyActionMode(owner.deferredMode);
                    owner.deferredMode = null;
                    owner.deferredModeCallback = null;
                }
                final ActionBarOverlayLayout overlayLayout = owner.overlayLayout;
                if (overlayLayout != null) {
                    final WeakHashMap viewMap = ViewCompat.a;
                    androidx.core.view.F_2.c(overlayLayout);
                }
                return;
            }
            default: {
                owner.currentAnimation = null;
                owner.containerView.requestLayout();
                return;
            }
        }
    }
}
