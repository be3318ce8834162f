// Stand-in for androidx's OnApplyWindowInsetsListener.
package androidx.core.view;

import android.view.View;

public interface s_2 {
    F0_2 l(View v, F0_2 insets);
}
