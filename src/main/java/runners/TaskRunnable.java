package runners;

import android.view.Menu;

import actionbar.ToolbarActionBar;

// Kind 2: rebuilds the action bar's menu through its window callback.
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ToolbarActionBar bar = (ToolbarActionBar) target;
        Menu menu = bar.ensureMenu();
        menu.clear();
        // The menu stays empty unless the window creates and prepares panel 0.
        if (!bar.windowCallback.onCreatePanelMenu(0, menu) || !bar.windowCallback.onPreparePanel(0, null, menu)) {
            menu.clear();
        }
    }
}
