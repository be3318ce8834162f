// Stand-in for RecyclableBufferedInputStream: pooled buffer, freed by e.
package com.bumptech.glide.load.resource.bitmap;

import java.io.BufferedInputStream;
import java.io.InputStream;

import pool.BufferPool;

/**
 * Reads through a pooled 64 KiB buffer that e() returns once.
 */
public class RecyclableBufferedInputStream extends BufferedInputStream {
    private static final int BUFFER_SIZE = 64 * 1024;
    private final BufferPool pool;

    public RecyclableBufferedInputStream(InputStream in, BufferPool pool) {
        super(in, 1);
        this.pool = pool;
        buf = pool.get(BUFFER_SIZE);
    }

    public synchronized void e() {
        if (buf != null) {
            pool.put(buf);
            buf = null;
        }
    }
}
