// Stand-in for AppCompat's ActionMode: a contextual bar a callback fills.
package androidx.appcompat.view;

import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionMode {
    public boolean b;

    // finish()
    public abstract void a();

    // getCustomView()
    public abstract View b();

    // getMenu()
    public abstract Object c();

    // getMenuInflater()
    public abstract MenuInflater e();

    // getSubtitle()
    public abstract CharSequence f();

    // getTitle()
    public abstract CharSequence g();

    // invalidate()
    public abstract void h();

    // isTitleOptional()
    public abstract boolean i();

    // setCustomView(view)
    public abstract void k(View view);

    // setSubtitle(resId)
    public abstract void l(int resId);

    // setSubtitle(text)
    public abstract void m(CharSequence subtitle);

    // setTitle(resId)
    public abstract void n(int resId);

    // setTitle(text)
    public abstract void o(CharSequence title);

    public void p(boolean b) {
        this.b = b;
    }

    /**
     * This callback has no create step and gets the menu as an Object; AppCompat's Callback also
     * declares onCreateActionMode and passes a Menu.
     */
    public interface Callback {
        boolean onActionItemClicked(ActionMode mode, MenuItem item);

        boolean onPrepareActionMode(ActionMode mode, Object menu);

        void onDestroyActionMode(ActionMode mode);
    }
}
