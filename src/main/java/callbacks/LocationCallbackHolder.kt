/*
 * Holds one no-argument callback, which a lambda can implement.
 */
package callbacks

class LocationCallbackHolder(val callback: Callback) {
    fun interface Callback {
        fun trigger()
    }
}
