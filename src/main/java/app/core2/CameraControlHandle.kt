/*
 * Keeps registered listeners and counts update calls; the count can be read, but only update
 * changes it.
 */
package app.core2

// update() resubmits the repeating request.
class CameraControlHandle {
    val listeners = ArrayList<Any>()
    var updates = 0
        private set

    fun addListener(listener: Any) {
        listeners.add(listener)
    }

    fun update() {
        updates++
    }
}
