package network

/** Watches whether the device is online. */
interface OnlineObserver {
    fun isOnline(): Boolean

    fun shutdown()
}
