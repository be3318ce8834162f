/*
 * Extends menu.MenuModel with a context, a callback and an update counter. onItemsChanged either
 * counts an update at once or, while paused, only notes that one is owed.
 */
package menus;

import android.content.Context;

// Item-change dispatch can pause while a callback edits, so the edits make one update.
public class MenuModel extends menu.MenuModel {
    public final Context context;
    public int defaultShowAsAction;
    public MenuCallback callback;
    private boolean dispatchPaused;
    private boolean itemsChangedWhilePaused;
    public int updates;

    public MenuModel(Context context) {
        super(context);
        this.context = context;
    }

    public boolean isDispatchPaused() {
        return dispatchPaused;
    }

    public void onItemsChanged() {
        if (dispatchPaused) {
            itemsChangedWhilePaused = true;
        } else {
            updates++;
        }
    }

    public void stopDispatchingItemsChanged() {
        // A second pause changes nothing, so a change already noted during the active pause is not
        // forgotten.
        if (!dispatchPaused) {
            dispatchPaused = true;
            itemsChangedWhilePaused = false;
        }
    }

    public void startDispatchingItemsChanged() {
        // The pause must be lifted before the replay; otherwise onItemsChanged would just set the
        // flag again. For example, pause, three changes, then resume raises updates by exactly 1.
        dispatchPaused = false;
        if (itemsChangedWhilePaused) {
            itemsChangedWhilePaused = false;
            onItemsChanged();
        }
    }
}
