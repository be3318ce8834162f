/*
 * Adapts single lambdas to ComponentCallbacks: one listener reacts only to configuration changes,
 * the other only to low memory, each ignoring the other event. ListenerHandle unregisters its
 * listener from the application context when closed.
 */
package componentcallbacks

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.view.Choreographer

class ConfigChangeListener(private val onChange: (Configuration) -> Unit) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) = onChange(newConfig)

    override fun onLowMemory() {}
}

class LowMemoryListener(private val onLow: () -> Unit) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onLowMemory() = onLow()
}

// kind 0: a configuration listener; 1: a low-memory listener.
class ListenerHandle(val context: Context, val listener: ComponentCallbacks, val kind: Int) : AutoCloseable {
    override fun close() = context.applicationContext.unregisterComponentCallbacks(listener)
}

interface ScopedListener : Choreographer.FrameCallback

/**
 * Defaults give each registry its own lock object and an empty mutable list.
 */
class ListenerRegistry(val lock: Any = Any(), val listeners: MutableList<ScopedListener> = ArrayList())

class FrameHolder(val choreographer: Any)
