// Stand-in for Glide's RecyclableBufferedInputStream: a buffered stream whose mark limit (c) can be fixed to the buffer size (a).
package com.bumptech.glide.load.resource.bitmap;

import java.io.FilterInputStream;
import java.io.InputStream;

public class y extends FilterInputStream {
    /** The buffer. */
    public volatile byte[] a;
    /** The mark limit. */
    public int c;

    public y(InputStream in, int bufferSize) {
        super(in);
        a = new byte[bufferSize];
    }
}
