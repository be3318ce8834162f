// Stand-in for Glide: the bitmap decoder's options.
package com.bumptech.glide.load.resource.bitmap;

public class Downsampler {
    public static final N3.j_2 i_3 = new N3.j_2("allowHardwareConfig");
}
