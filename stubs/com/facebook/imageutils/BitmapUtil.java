// Stand-in for Fresco's BitmapUtil: builds its pool of reused decode buffers.
package com.facebook.imageutils;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

public final class BitmapUtil {
    private BitmapUtil() {
    }

    public static ArrayDeque<ByteBuffer> a() {
        return new ArrayDeque<>(12);
    }
}
