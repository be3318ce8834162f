package app.adapters

import android.graphics.Bitmap
import java.lang.ref.WeakReference

/** A bitmap's key in a cache. */
data class CacheKey(val url: String)

/** A cached bitmap and whether it was sampled down. */
class CacheValue(val bitmap: Bitmap, val isSampled: Boolean, val size: Int)

/** A memory cache of decoded bitmaps. */
interface BitmapCache {
    fun lookup(key: CacheKey): CacheValue?

    fun store(key: CacheKey, bitmap: Bitmap, isSampled: Boolean)
}

/** Keeps bitmaps weakly, so the garbage collector may drop them. */
class WeakBitmapCache {
    private val entries = HashMap<CacheKey, Pair<WeakReference<Bitmap>, CacheValue>>()

    fun put(key: CacheKey, bitmap: Bitmap, isSampled: Boolean, size: Int) {
        entries[key] = WeakReference(bitmap) to CacheValue(bitmap, isSampled, size)
    }

    fun get(key: CacheKey): Bitmap? = entries[key]?.first?.get()
}
