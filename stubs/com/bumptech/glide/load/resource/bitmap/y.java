// Stand-in for Glide's RecyclableBufferedInputStream: mark limit c, buffer a.
package com.bumptech.glide.load.resource.bitmap;

import java.io.FilterInputStream;
import java.io.InputStream;

public class y extends FilterInputStream {
    public volatile byte[] a;
    // The mark limit.
    public int c;

    public y(InputStream in, int bufferSize) {
        super(in);
        a = new byte[bufferSize];
    }
}
