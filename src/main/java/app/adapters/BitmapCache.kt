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
    private val entries = HashMap<CacheKey, Pair<WeakReference<Bitmap>, CacheValue>>()

    fun put(key: CacheKey, bitmap: Bitmap, isSampled: Boolean, size: Int) {
        entries[key] = WeakReference(bitmap) to CacheValue(bitmap, isSampled, size)
    }

    fun get(key: CacheKey): Bitmap? = entries[key]?.first?.get()
}
