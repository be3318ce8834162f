package jsonserializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** Reads and writes a JSON object. */
object JsonObjectSerializer : KSerializer<JsonObject> by JsonObject.serializer()
