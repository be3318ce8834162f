package timing

import android.util.Log

// Network time: whether it is known, and the offset of elapsed realtime to it.
object Assertions {
    @JvmField val initLock = Any()
    @JvmField var initialized = false
    @JvmField var elapsedRealtimeOffsetMs = 0L

    @JvmStatic
    fun logError(tag: String, message: String, cause: Throwable?) {
        Log.e(tag, message, cause)
    }
}
