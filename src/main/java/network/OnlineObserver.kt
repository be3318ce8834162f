/*
 * Reports the current online status and can be shut down.
 */
package network

interface OnlineObserver {
    fun isOnline(): Boolean

    fun shutdown()
}
