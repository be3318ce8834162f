/*
 * Parses remote config JSON into a RemoteConfig built from a nested config map and an optional
 * boolean flag.
 */
package support

import json.JsonException
import json.JsonValue
import remote.RemoteConfig

object MainThread {
    // Anything but a JSON object is a JsonException.
    @JvmStatic
    @Throws(JsonException::class)
    fun parseConfig(json: String): RemoteConfig {
        val map = JsonValue.parseString(json).optMap()
        // An empty object fails too, so "{}" throws; a config needs at least one key.
        if (map.isEmpty) throw JsonException("Invalid remote config: $json")
        // A missing flag key passes null rather than false.
        return RemoteConfig(map.opt("airship_config").optMap(), map.get("fetch_contact_remote_data")?.getBoolean(false))
    }
}
