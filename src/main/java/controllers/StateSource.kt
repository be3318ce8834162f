/*
 * Observable value: setting a different value notifies a snapshot of the listeners outside the
 * lock, and adding a listener delivers the current value to it at once.
 */
package controllers

class StateSource(initial: Any?) {
    private val listeners = LinkedHashSet<(Any?) -> Unit>()

    var value: Any? = initial
        set(newValue) {
            val current = synchronized(this) {
                // An equal value returns early, so setting the same value twice notifies no one.
                if (field == newValue) return
                field = newValue
                listeners.toList()
            }
            current.forEach { it(newValue) }
        }

    fun addListener(listener: (Any?) -> Unit) {
        val current = synchronized(this) {
            listeners.add(listener)
            value
        }
        listener(current)
    }

    fun removeListener(listener: (Any?) -> Unit) {
        synchronized(this) { listeners.remove(listener) }
    }
}
