// Stand-in for Glide: how an image is scaled down to the requested size.
package com.bumptech.glide.load.resource.bitmap;

public class DownsampleStrategy {
    // Scales so the image covers the requested size.
    public static final DownsampleStrategy e = new DownsampleStrategy();
}
