package app.visibility

import app.lifecycle.VisibilityListener

// Each dispatch loops over a copy taken under the list's lock.
class VisibilityNotifier {
    val listeners: MutableList<Any> = ArrayList()

    fun dispatch(timeMillis: Long) {
        snapshot().forEach { it.onForeground(timeMillis) }
    }

    fun dispatchBackground(timeMillis: Long) {
        snapshot().forEach { it.onBackground(timeMillis) }
    }

    private fun snapshot(): List<VisibilityListener> =
        synchronized(listeners) { listeners.map { it as VisibilityListener } }
}
