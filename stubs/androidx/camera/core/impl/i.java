// Stand-in for CameraX: a processing session's outputs (any may be null).
package androidx.camera.core.impl;

public class i {
    public final h a;
    public final h b;
    public final h c;
    public final h d;

    public i(h preview, h capture, h analysis, h postview) {
        this.a = preview;
        this.b = capture;
        this.c = analysis;
        this.d = postview;
    }
}
