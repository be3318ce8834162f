package requests

import kotlinx.serialization.json.JsonObject

/** A request whose body is the JSON object [body]. */
data class JsonRequest(val body: JsonObject)
