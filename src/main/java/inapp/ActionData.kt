/*
 * Serializes a single name-value pair as a JSON map with one entry.
 */
package inapp

import json.JsonMap
import json.JsonSerializable
import json.JsonValue

// As JSON: {name: value}.
class ActionData(val name: String, val value: JsonValue) : JsonSerializable {
    override fun toJsonValue(): JsonValue = JsonValue.wrap(JsonMap(mapOf(name to value)))
}
