package inapp

import json.JsonMap
import json.JsonSerializable
import json.JsonValue

/** One named action and its value; as JSON, {name: value}. */
class ActionData(val name: String, val value: JsonValue) : JsonSerializable {
    override fun toJsonValue(): JsonValue = JsonValue.wrap(JsonMap(mapOf(name to value)))
}
