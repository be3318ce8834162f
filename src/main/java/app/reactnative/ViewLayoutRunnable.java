/*
 * Re-lays out a ViewPager2 when run. Mode 0 measures it at its current width and height with
 * MeasureSpec.EXACTLY (1073741824) and lays it out at once at its current bounds; any other mode
 * invalidates it and requests a later layout pass.
 */
package app.reactnative;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewLayoutRunnable implements Runnable {
  public final int mode;
  public final ViewPager2 view;

  public ViewLayoutRunnable(ViewPager2 pager, int type) {
    this.mode = type;
    this.view = pager;
  }

  public final void run() {
    View view = this.view;
    switch (mode) {

        case 0:

        view.measure(
                View.MeasureSpec.makeMeasureSpec(view.getWidth(), 1073741824),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), 1073741824));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        break;

        default:

        view.invalidate();
        view.requestLayout();
    }
  }
}
