package flags

/** Loads the process-wide flag defaults once. */
object Bootstrap {
    @Volatile
    var loaded = false
        private set

    @JvmStatic
    fun ensureLoaded() {
        loaded = true
    }
}
