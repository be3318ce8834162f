// Stand-in for ViewBoundsCheck.Callback: parent f, w; child d, z.
package androidx.recyclerview.widget;

import android.view.View;

public interface C0_2 {
    int f();

    int w();

    int d(View child);

    int z(View child);

    View getChildAt(int index);
}
