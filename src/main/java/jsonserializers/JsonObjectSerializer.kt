/*
 * Named object that delegates every serializer member to JsonObject.serializer().
 */
package jsonserializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

object JsonObjectSerializer : KSerializer<JsonObject> by JsonObject.serializer()
