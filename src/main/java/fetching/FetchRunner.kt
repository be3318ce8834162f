package fetching

import app.remoteconfig.ConfigContainer
import configerrors.ConfigError
import java.util.Date
import java.util.concurrent.Executor

/** A fetch's outcome: status 0 brought [container], status 1 found nothing newer. */
class FetchResponse(@JvmField val status: Int, @JvmField val container: ConfigContainer?)

/** The remote-config backend: the configs for the installation, or null when nothing is newer. */
fun interface ConfigBackend {
    @Throws(ConfigError::class)
    fun fetch(installationId: String?, installationAuthToken: String?, lastFetchTime: Date?): ConfigContainer?
}

/** Fetches remote configs from [backend] into [configStore]; the chains after a fetch run on [executor]. */
class FetchRunner(@JvmField val configStore: ConfigStore, @JvmField val executor: Executor, private val backend: ConfigBackend) {
    /** When the last fetch that brought configs ran. */
    @Volatile var lastFetchTime: Date? = null
        private set

    @Throws(ConfigError::class)
    fun fetch(fetchTime: Date?, installationId: String?, installationAuthToken: String?): FetchResponse {
        val container = backend.fetch(installationId, installationAuthToken, lastFetchTime) ?: return FetchResponse(1, null)
        lastFetchTime = fetchTime
        return FetchResponse(0, container)
    }
}
