package loader

import image.RealLoader
import network.OnlineObserver
import java.lang.ref.WeakReference

/** System callbacks of an image loader: whether it is online, kept only while the loader lives. */
class LoaderCallbacks(imageLoader: RealLoader) {
    @JvmField
    val imageLoader = WeakReference<Any?>(imageLoader)

    @Volatile
    var isOnline = true

    var isShutdown = false
        private set

    /** The observer that reports connectivity; stopped on shutdown. */
    var networkObserver: OnlineObserver? = null

    @Synchronized
    fun shutdown() {
        if (isShutdown) return
        isShutdown = true
        networkObserver?.shutdown()
    }
}
