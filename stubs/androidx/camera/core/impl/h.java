// Stand-in for CameraX: an output surface handed to a session processor.
package androidx.camera.core.impl;

import android.util.Size;
import android.view.Surface;

public class h {
    public final Surface a;
    public final Size b;
    public final int c;

    public h(Surface surface, Size size, int format) {
        this.a = surface;
        this.b = size;
        this.c = format;
    }
}
