/*
 * Exposes the device's connectivity as a stream of Boolean values. It registers a default-network
 * callback on the system ConnectivityManager, emits a starting value from the provider, then
 * suspends until the channel closes. On close it unregisters the callback.
 */
package app.flow

import android.content.Context
import android.net.ConnectivityManager
import app.callbacks.ProducerNetworkCallback
import app.network.ConnectivityProvider
import com.urbanairship.UALog
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Boolean>.NetworkCallbackRegistrar(context: Context, startProvider: ConnectivityProvider) {
    val callback = ProducerNetworkCallback(this, 2)

    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    try {
        connectivityManager.registerDefaultNetworkCallback(callback)
    } catch (e: Exception) {
        UALog.e(e, SubscribeFailureMessage)
        // When registration throws, true is emitted at once so collectors still get a value.
        trySend(true)
    }

    // The provider's current reading is sent after registration, whether or not registration
    // succeeded.
    trySend(startProvider.get(context))

    awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
}
