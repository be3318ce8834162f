// Stand-in for an animated-image frame decoder: e is the frame (none decoded here).
package com.github.penfeizhou.animation.decode;

import android.graphics.Bitmap;

import java.io.IOException;

public class f_2 {
    private final Bitmap frame;

    public f_2(Bitmap frame) {
        this.frame = frame;
    }

    // getFrameBitmap
    public Bitmap e() throws IOException {
        if (frame == null) throw new IOException("No frame decoded");
        return frame;
    }
}
