/*
 * Asks a backend for config and passes it the time of the last fetch that returned a container. A
 * null reply leaves that time unchanged. When a container comes back, the caller's fetchTime is
 * saved, so a successful fetch at time T makes T the time sent on the next fetch.
 */
package fetching

import app.remoteconfig.ConfigContainer
import configerrors.ConfigError
import java.util.Date
import java.util.concurrent.Executor

// status 0 brought container; status 1 found nothing newer.
class FetchResponse(@JvmField val status: Int, @JvmField val container: ConfigContainer?)

fun interface ConfigBackend {
    @Throws(ConfigError::class)
    fun fetch(installationId: String?, installationAuthToken: String?, lastFetchTime: Date?): ConfigContainer?
}

class FetchRunner(@JvmField val configStore: ConfigStore, @JvmField val executor: Executor, private val backend: ConfigBackend) {
    @Volatile var lastFetchTime: Date? = null
        private set

    @Throws(ConfigError::class)
    fun fetch(fetchTime: Date?, installationId: String?, installationAuthToken: String?): FetchResponse {
        // A ConfigError thrown by the backend propagates before lastFetchTime is changed.
        val container = backend.fetch(installationId, installationAuthToken, lastFetchTime) ?: return FetchResponse(1, null)
        lastFetchTime = fetchTime
        return FetchResponse(0, container)
    }
}
