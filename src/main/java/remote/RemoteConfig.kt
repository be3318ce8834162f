/*
 * Remote config fields, each optional, and the message logged when parsing fails.
 */
package remote

import json.JsonMap

data class RemoteConfig(val airshipConfig: JsonMap?, val fetchContactRemoteData: Boolean?)

object RemoteDataLog {
    @JvmField val failureMessage = "Failed to parse remote config"
}
