// Stand-in for ML Kit's InputImage: a bitmap (format -1), or a buffer or planes.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.media.Image;

import java.nio.ByteBuffer;

public class InputImage {
    public final Bitmap a;
    public final ByteBuffer b;
    public final int g;
    private final Image.Plane[] planes;

    public InputImage(Bitmap bitmap, ByteBuffer buffer, Image.Plane[] planes, int format) {
        this.a = bitmap;
        this.b = buffer;
        this.planes = planes;
        this.g = format;
    }

    public Image.Plane[] d() {
        return planes;
    }
}
