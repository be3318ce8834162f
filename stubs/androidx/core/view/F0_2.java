// Stand-in for WindowInsetsCompat: a.g by type mask, a-c system insets.
package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;

public class F0_2 extends WindowInsetsCompat {
    public static final class Impl {
        private final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public z1.g_2 g(int typeMask) {
            // Calls the platform getInsets directly, which exists only from API 30;
            // WindowInsetsCompat also answers on older releases.
            return z1.g_2.d(insets.getInsets(typeMask));
        }
    }

    public final Impl a;

    public F0_2(WindowInsets insets) {
        super(insets);
        this.a = new Impl(insets);
    }

    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    public int b() {
        return insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return insets.getSystemWindowInsetRight();
    }

    public F0_2 f(int left, int top, int right, int bottom) {
        return new F0_2(new WindowInsets.Builder(insets).setSystemWindowInsets(Insets.of(left, top, right, bottom)).build());
    }
}
