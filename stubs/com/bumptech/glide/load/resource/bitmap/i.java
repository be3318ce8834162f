// Stand-in for Glide: the center-crop transformation; all instances are equal.
package com.bumptech.glide.load.resource.bitmap;

public class i implements N3.o_2 {
    @Override
    public boolean equals(Object other) {
        return other instanceof i;
    }

    @Override
    public int hashCode() {
        return i.class.hashCode();
    }
}
