// Stand-in for WindowInsetsCompat: a.g by type mask, a-d system insets.
package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;

public class WindowInsetsCompat {
    public static final class Type {
        public static int systemBars() {
            return WindowInsets.Type.systemBars();
        }
    }

    // Type masks: 2 navigation bars, 7 all system bars.
    public static final class Impl {
        private final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public Insets g(int typeMask) {
            return insets.getInsets(typeMask);
        }
    }

    public final WindowInsets insets;
    public final Impl a;

    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
        this.a = new Impl(insets);
    }

    public WindowInsetsCompat(WindowInsetsCompat src) {
        this(src.insets == null ? null : new WindowInsets(src.insets));
    }

    /**
     * Throws when insets is null, where androidx's base impl reports zero.
     */
    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    public int b() {
        return insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return insets.getSystemWindowInsetRight();
    }

    public int d() {
        return insets.getSystemWindowInsetTop();
    }

    public WindowInsetsCompat f(int left, int top, int right, int bottom) {
        return new WindowInsetsCompat(new WindowInsets.Builder(insets).setSystemWindowInsets(Insets.of(left, top, right, bottom)).build());
    }
}
