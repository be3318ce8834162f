// Stand-in for RecyclerView's ViewBoundsCheck.Callback: the parent's start/end (f, w), a child's start/end (d, z) and the children.
package androidx.recyclerview.widget;

import android.view.View;

public interface C0_2 {
    int f();

    int w();

    int d(View child);

    int z(View child);

    View getChildAt(int index);
}
