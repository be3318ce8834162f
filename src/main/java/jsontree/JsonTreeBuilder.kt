/*
 * Collects JSON elements in insertion order and builds a JsonObject from them, dropping each key
 * from keys once that key is put.
 */
package jsontree

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class JsonTreeBuilder {
    val keys = ArrayList<String>()
    private val content = LinkedHashMap<String, JsonElement>()

    fun put(key: String, element: JsonElement) {
        keys.remove(key)
        // Putting a key again replaces its value but keeps the key's first position, because
        // LinkedHashMap keeps insertion order.
        content[key] = element
    }

    fun build(): JsonObject = JsonObject(content)
}
