package common

/** A Play services API client; its service proxy is there once connected. */
abstract class ClientBase {
    private var connectedService: Any? = null

    fun onConnected(service: Any?) {
        connectedService = service
    }

    fun getService(): Any? = connectedService
        ?: throw IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.")
}
