/*
 * Caches bitmaps by URL: an interface covers lookups and stores, and WeakBitmapCache holds weak
 * references. The garbage collector can therefore reclaim any bitmap no longer held elsewhere.
 */
package app.adapters

import android.graphics.Bitmap
import java.lang.ref.WeakReference

data class CacheKey(val url: String)

class CacheValue(val bitmap: Bitmap, val isSampled: Boolean, val size: Int)

interface BitmapCache {
    fun lookup(key: CacheKey): CacheValue?

    fun store(key: CacheKey, bitmap: Bitmap, isSampled: Boolean)
}

class WeakBitmapCache {
    private val entries = HashMap<CacheKey, WeakReference<Bitmap>>()

    fun put(key: CacheKey, bitmap: Bitmap, isSampled: Boolean, size: Int) {
        entries[key] = WeakReference(bitmap)
    }

    /**
     * Returns null both for an unknown key and for a bitmap already collected. Entries stay in the
     * map.
     */
    fun get(key: CacheKey): Bitmap? = entries[key]?.get()
}
