/*
 * Stores the connected service and, optionally, its feature list through two onConnected
 * overloads; getService throws IllegalStateException while no non-null service is stored.
 */
package common

import com.google.android.gms.common.Feature

abstract class ClientBase {
    private var connectedService: Any? = null

    /**
     * Leaves availableFeatures as an earlier two-argument call set them.
     */
    fun onConnected(service: Any?) {
        connectedService = service
    }

    private var availableFeatures: Array<Feature>? = null

    fun onConnected(service: Any?, features: Array<Feature>?) {
        connectedService = service
        availableFeatures = features
    }

    fun getAvailableFeatures(): Array<Feature>? = availableFeatures

    fun getService(): Any? = connectedService
        ?: throw IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.")
}
