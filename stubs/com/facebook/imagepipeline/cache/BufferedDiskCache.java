// Stand-in for Fresco's buffered disk cache: c writes (kept in memory).
package com.facebook.imagepipeline.cache;

import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.image.EncodedImage;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps writes in an in-memory map, unlike Fresco, which writes to disk.
 */
public class BufferedDiskCache {
    public final Map<CacheKey, EncodedImage> written = new HashMap<>();

    public static void c(Object token, BufferedDiskCache cache, CacheKey key, EncodedImage image) {
        cache.written.put(key, image);
    }

    public static void a(EncodedImage image, BufferedDiskCache cache, java.io.OutputStream out) throws java.io.IOException {
        out.write(image.bytes);
    }
}
