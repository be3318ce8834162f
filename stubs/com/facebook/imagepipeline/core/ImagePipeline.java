// Stand-in for Fresco's image pipeline: whether a cache key is a URI's.
package com.facebook.imagepipeline.core;

import android.net.Uri;
import com.facebook.cache.common.CacheKey;

public class ImagePipeline {
    // True when key was made for uri (its string form names the URI).
    public static boolean a(Uri uri, CacheKey key) {
        return key != null && key.toString().contains(uri.toString());
    }
}
