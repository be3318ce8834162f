package jsonutils

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

object JsonHelper {
    /** The element as a JSON object; IllegalArgumentException when it is not one. */
    @JvmStatic
    fun asJsonObject(element: JsonElement): JsonObject = element.jsonObject
}
