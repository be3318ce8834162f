// Stand-in for Fresco: an encoded image's bytes.
package com.facebook.imagepipeline.image;

public class EncodedImage {
    public byte[] bytes = new byte[0];

}
