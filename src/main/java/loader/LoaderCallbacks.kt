/*
 * Tracks online state and shutdown for an image loader that it holds only weakly.
 */
package loader

import image.RealLoader
import network.OnlineObserver
import java.lang.ref.WeakReference

class LoaderCallbacks(imageLoader: RealLoader) {
    @JvmField
    val imageLoader = WeakReference<Any?>(imageLoader)

    /**
     * Volatile, so a write on one thread is seen by reads on others.
     */
    @Volatile
    var isOnline = true

    var isShutdown = false
        private set

    var networkObserver: OnlineObserver? = null

    @Synchronized
    fun shutdown() {
        // Repeated calls return early, so the observer is shut down only once.
        if (isShutdown) return
        isShutdown = true
        networkObserver?.shutdown()
    }
}
