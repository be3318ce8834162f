/*
 * Wraps one JSON object as the body of a request.
 */
package requests

import kotlinx.serialization.json.JsonObject

data class JsonRequest(val body: JsonObject)
