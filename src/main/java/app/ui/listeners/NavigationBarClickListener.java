/*
 * Click listener that passes its stored Function1 callback and the clicked view to
 * PlaidNavigationBar.a when $r8$classId is 0, and to PlaidNavigationBar.b for any other id.
 */
package app.ui.listeners;

import android.view.View;

import com.plaid.internal.core.ui_components.PlaidNavigationBar;

import kotlin.jvm.functions.Function1;

public final class NavigationBarClickListener implements View.OnClickListener {
    public final int $r8$classId;
    /**
     * Handed on unchanged with every click; this listener never invokes it itself.
     */
    public final Function1 callback;

    public NavigationBarClickListener(Function1 callback, int classId) {
        this.$r8$classId = classId;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View widget) {
        switch (this.$r8$classId) {
            case 0:
                PlaidNavigationBar.a(this.callback, widget);
                break;
            default:
                PlaidNavigationBar.b(this.callback, widget);
                break;
        }
    }
}
