package menus;

import android.content.Context;

/**
 * A menu's model (a platform menu). Item-change dispatch can be paused while a callback edits the menu, so the edits
 * make one update when dispatch restarts.
 */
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
        if (!dispatchPaused) {
            dispatchPaused = true;
            itemsChangedWhilePaused = false;
        }
    }

    public void startDispatchingItemsChanged() {
        dispatchPaused = false;
        if (itemsChangedWhilePaused) {
            itemsChangedWhilePaused = false;
            onItemsChanged();
        }
    }
}
