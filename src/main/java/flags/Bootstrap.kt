/*
 * A process-wide volatile flag that ensureLoaded sets to true; only this object can set it.
 */
package flags

object Bootstrap {
    @Volatile
    var loaded = false
        private set

    @JvmStatic
    fun ensureLoaded() {
        loaded = true
    }
}
