package jsontree

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** Builds a JSON object: the [keys] waiting for a value, in order, and the entries put so far. */
class JsonTreeBuilder {
    val keys = ArrayList<String>()
    private val content = LinkedHashMap<String, JsonElement>()

    /** Stores [element] under [key], replacing an earlier value; the key no longer waits. */
    fun put(key: String, element: JsonElement) {
        keys.remove(key)
        content[key] = element
    }

    fun build(): JsonObject = JsonObject(content)
}
