/*
 * Casts an element to JsonObject, and the jsonObject call throws IllegalArgumentException for any
 * other element type.
 */
package jsonutils

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

object JsonHelper {
    @JvmStatic
    fun asJsonObject(element: JsonElement): JsonObject = element.jsonObject
}
