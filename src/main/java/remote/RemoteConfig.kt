package remote

import json.JsonMap

/** Remote configuration: the SDK settings and whether contact remote data is fetched (null = not set). */
data class RemoteConfig(val airshipConfig: JsonMap?, val fetchContactRemoteData: Boolean?)

object RemoteDataLog {
    @JvmField val failureMessage = "Failed to parse remote config"
}
