/*
 * One click listener class that picks its behaviour from $r8$classId: id 0 forwards the clicked
 * view to PlaidInput.a, and every other id takes the default branch.
 */
package app.ui.listeners;

import android.util.TypedValue;
import android.view.View;

import com.plaid.internal.core.ui_components.PlaidInput;
import com.swmansion.gesturehandler.react.RNGestureHandlerButtonViewManager;

public final class ButtonClickListener implements View.OnClickListener {
    public final int $r8$classId;

    public ButtonClickListener(int classId) {
        // The id is fixed at construction, so a given instance always takes the same branch.
        this.$r8$classId = classId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View widget) {
        switch (this.$r8$classId) {
            case 0:
                PlaidInput.a(widget);
                break;
            default:
                // Only reads ButtonViewGroup's shared TypedValue.
                TypedValue typedValue = RNGestureHandlerButtonViewManager.ButtonViewGroup.t;
                break;
        }
    }
}
