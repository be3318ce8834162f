package connectivity

import android.net.ConnectivityManager
import android.net.Network
import app.dispatch2.ResourceDispatcher

// kind 4: reports networks coming and going to the network observer owner.
class NetworkWatcher(val owner: Any, val kind: Int) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        ResourceDispatcher.onConnectivityChange(owner as ResourceDispatcher, network, true)
    }

    override fun onLost(network: Network) {
        ResourceDispatcher.onConnectivityChange(owner as ResourceDispatcher, network, false)
    }
}
