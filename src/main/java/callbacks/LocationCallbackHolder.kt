package callbacks

/** Holds the location callback that a listener notification triggers. */
class LocationCallbackHolder(val callback: Callback) {
    fun interface Callback {
        fun trigger()
    }
}
