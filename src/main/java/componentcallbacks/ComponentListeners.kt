package componentcallbacks

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.view.Choreographer

/** Hears configuration changes of the application. */
class ConfigChangeListener(private val onChange: (Configuration) -> Unit) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) = onChange(newConfig)

    override fun onLowMemory() {}
}

/** Hears the application running low on memory. */
class LowMemoryListener(private val onLow: () -> Unit) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onLowMemory() = onLow()
}

/**
 * A registration of [listener] on the application context; closing it unregisters the listener
 * ([kind] 0 a configuration listener, 1 a low-memory listener).
 */
class ListenerHandle(val context: Context, val listener: ComponentCallbacks, val kind: Int) : AutoCloseable {
    override fun close() = context.applicationContext.unregisterComponentCallbacks(listener)
}

/** A frame callback registered for as long as its scope lives. */
interface ScopedListener : Choreographer.FrameCallback

/** Listeners guarded by [lock]. */
class ListenerRegistry(val lock: Any = Any(), val listeners: MutableList<ScopedListener> = ArrayList())

/** Holds the choreographer frame callbacks are posted to. */
class FrameHolder(val choreographer: Any)
