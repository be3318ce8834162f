// Stand-in for Fresco's BitmapUtil: builds the pool of decode buffers it reuses.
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
