// Stand-in for Fresco's ImageFormatChecker: builds its shared instance.
package com.facebook.imageformat;

public class ImageFormatChecker {
    public static ImageFormatChecker a() {
        return new ImageFormatChecker();
    }
}
