// Stand-in for Fresco: a cache key.
package com.facebook.cache.common;

public interface CacheKey {
}
