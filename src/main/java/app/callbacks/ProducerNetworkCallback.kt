package app.callbacks

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope

/** Sends the connectivity of the default network into [producer]: true when available, false when lost. */
class ProducerNetworkCallback(val producer: ProducerScope<Boolean>, val kind: Int) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        producer.trySend(true)
    }

    override fun onLost(network: Network) {
        producer.trySend(false)
    }
}
