// Stand-in for androidx's ViewCompat: window insets dispatch.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

public class ViewCompat {
    /** The per-view tag map (kept for callers that read it before a ViewCompat call). */
    public static final java.util.WeakHashMap<View, Object> a = new java.util.WeakHashMap<>();

    /** Dispatches the insets to view and returns what it left unconsumed. */
    public static F0_2 c(View view, F0_2 insets) {
        WindowInsets platform = insets == null ? null : insets.insets;
        if (platform == null) return insets;
        return new F0_2(view.dispatchApplyWindowInsets(platform));
    }

    /** Lets the view apply the insets itself and returns what it left. */
    public static WindowInsetsCompat k(View view, WindowInsetsCompat insets) {
        return new WindowInsetsCompat(view.onApplyWindowInsets(insets.insets));
    }

    /** onApplyWindowInsets(view, insets) for the F0_2 form. */
    public static F0_2 k(View view, F0_2 insets) {
        return new F0_2(view.onApplyWindowInsets(insets.insets));
    }

    /** setAccessibilityPaneTitle(view, title) */
    public static void r(View view, CharSequence title) {
        view.setAccessibilityPaneTitle(title);
    }

    public static String getTransitionName(View view) {
        return view.getTransitionName();
    }
}
