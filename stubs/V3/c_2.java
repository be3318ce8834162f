// Stand-in for Glide's drawable resource: wraps a loaded Drawable.
package V3;

import android.graphics.drawable.Drawable;

import P3.B_2;

public class c_2 implements B_2<Drawable> {
    private final Drawable drawable;

    public c_2(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Drawable get() {
        return drawable;
    }
}
