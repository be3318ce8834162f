// Stand-in for ContentInfoCompat's pre-31 builder: clip b, source c, etc.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class d_2 implements c_2 {
    public ClipData b;
    public int c;
    public int flags;
    public Uri link;
    public Bundle extras;

    @Override
    public g_2 build() {
        // Wraps this builder itself, so later setters still change it.
        return new g_2(this);
    }

    @Override
    public void d(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public void g(Uri uri) {
        this.link = uri;
    }

    @Override
    public void i(int flags) {
        this.flags = flags;
    }
}
