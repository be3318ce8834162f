package displays

import core.DisplayListener

/** Tells listeners of the display they show on. */
interface DisplayHelper {
    fun register(display: DisplayListener)
    fun unregister()
}
