/*
 * Registers one display listener and later unregisters it; unregister takes no argument.
 */
package displays

import core.DisplayListener

interface DisplayHelper {
    fun register(display: DisplayListener)
    fun unregister()
}
