// Stand-in for androidx's ViewCompat: window insets dispatch.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

public class ViewCompat {
    // Kept for callers that read it before a ViewCompat call.
    public static final java.util.WeakHashMap<View, Object> a = new java.util.WeakHashMap<>();

    public static F0_2 c(View view, F0_2 insets) {
        WindowInsets platform = insets == null ? null : insets.insets;
        if (platform == null) return insets;
        return new F0_2(view.dispatchApplyWindowInsets(platform));
    }

    public static WindowInsetsCompat c(View view, WindowInsetsCompat insets) {
        if (insets == null || insets.insets == null) return insets;
        return new WindowInsetsCompat(view.dispatchApplyWindowInsets(insets.insets));
    }

    public static g_2 performReceiveContent(View view, g_2 payload) {
        android.view.ContentInfo rest = view.performReceiveContent(toPlatform(payload.compat));
        return rest == null ? null : new g_2(rest);
    }

    private static android.view.ContentInfo toPlatform(Object compat) {
        if (compat instanceof android.view.ContentInfo) return (android.view.ContentInfo) compat;
        if (compat instanceof d_2) {
            d_2 b = (d_2) compat;
            return new android.view.ContentInfo.Builder(b.b, b.c).setFlags(b.flags).setLinkUri(b.link).setExtras(b.extras).build();
        }
        try {
            return (android.view.ContentInfo) compat.getClass().getMethod("getContentInfo").invoke(compat);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No platform content in " + compat, e);
        }
    }

    public static WindowInsetsCompat dispatchApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return c(view, insets);
    }

    public static WindowInsetsCompat k(View view, WindowInsetsCompat insets) {
        // There is no null check on the wrapped insets here; ViewCompat makes one before calling
        // the view.
        return new WindowInsetsCompat(view.onApplyWindowInsets(insets.insets));
    }

    public static F0_2 k(View view, F0_2 insets) {
        return new F0_2(view.onApplyWindowInsets(insets.insets));
    }

    public static void r(View view, CharSequence title) {
        // Calls the platform method on every API level, where ViewCompat falls back to a view tag
        // below API 28.
        view.setAccessibilityPaneTitle(title);
    }

    public static String getTransitionName(View view) {
        return view.getTransitionName();
    }
}
