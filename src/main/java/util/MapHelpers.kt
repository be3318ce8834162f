/*
 * Builds a JsonMap from key-value pairs and wraps each value with JsonValue.wrap; when a key
 * repeats, the last value wins.
 */
package util

import json.JsonMap
import json.JsonValue

object MapHelpers {
    @JvmStatic
    fun toJsonMap(vararg pairs: Pair<String, *>): JsonMap =
        JsonMap(pairs.associate { (key, value) -> key to JsonValue.wrap(value) })
}
