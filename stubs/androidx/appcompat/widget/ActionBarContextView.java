// Stand-in for AppCompat: the bar replacing the action bar in action mode.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ActionBarContextView extends FrameLayout {
    // The close button, when one is shown.
    public View k;
    // Whether the title is optional.
    public boolean s;
    public boolean overflowShown;
    private CharSequence title;
    private CharSequence subtitle;
    private View customView;

    public ActionBarContextView(Context context) {
        super(context);
    }

    public void g() {
        removeAllViews();
        customView = null;
    }

    public boolean i() {
        overflowShown = true;
        return true;
    }

    public CharSequence getTitle() {
        return title;
    }

    /**
     * This only stores the text; AppCompat's ActionBarContextView also creates or updates its
     * title view.
     */
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitleOptional(boolean optional) {
        this.s = optional;
    }

    public void setCustomView(View view) {
        if (customView != null) removeView(customView);
        customView = view;
        if (view != null) addView(view);
    }
}
