// Stand-in for Glide's RecyclableBufferedInputStream: a buffered stream whose buffer comes from a pool
// and goes back to it on release (e).
package com.bumptech.glide.load.resource.bitmap;

import java.io.BufferedInputStream;
import java.io.InputStream;

import pool.BufferPool;

public class RecyclableBufferedInputStream extends BufferedInputStream {
    private static final int BUFFER_SIZE = 64 * 1024;
    private final BufferPool pool;

    public RecyclableBufferedInputStream(InputStream in, BufferPool pool) {
        super(in, 1);
        this.pool = pool;
        buf = pool.get(BUFFER_SIZE);
    }

    /** Returns the buffer to the pool; the stream can no longer be read. */
    public synchronized void e() {
        if (buf != null) {
            pool.put(buf);
            buf = null;
        }
    }
}
