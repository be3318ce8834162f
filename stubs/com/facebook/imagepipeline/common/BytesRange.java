// Stand-in for Fresco's BytesRange: splits a Content-Range header.
package com.facebook.imagepipeline.common;

import java.util.regex.Pattern;

public final class BytesRange {
    private BytesRange() {
    }

    public static Pattern a() {
        return Pattern.compile("[-/ ]");
    }
}
