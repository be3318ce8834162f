// Stand-in for AppCompat's toolbar wrapper: toolbar a, display options b.
package androidx.appcompat.widget;

import android.graphics.drawable.Drawable;
import android.view.Window;

public class n1_2 {
    public final Toolbar a;
    public int b;
    public Window.Callback k;
    public boolean g;
    public CharSequence h;
    public Drawable f_3;
    public Drawable o;

    public n1_2(Toolbar toolbar, boolean style) {
        this.a = toolbar;
        this.o = toolbar.getNavigationIcon();
        this.b = 0xb;
        this.h = toolbar.getTitle();
    }

    // setDisplayOptions(options): applies the changed title (0x8) and home-as-up (0x4) bits.
    public void a(int options) {
        int changed = b ^ options;
        b = options;
        if ((changed & 0x8) != 0) a.setTitle((options & 0x8) != 0 ? h : null);
        if ((changed & 0x4) != 0) a.setNavigationIcon((options & 0x4) != 0 ? (f_3 != null ? f_3 : o) : null);
    }

    public void b(int options) {
        a(options);
    }
}
