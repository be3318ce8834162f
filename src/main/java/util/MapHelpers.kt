package util

import json.JsonMap
import json.JsonValue

object MapHelpers {
    /** A JsonMap of the pairs, each value wrapped as a JsonValue. */
    @JvmStatic
    fun toJsonMap(vararg pairs: Pair<String, *>): JsonMap =
        JsonMap(pairs.associate { (key, value) -> key to JsonValue.wrap(value) })
}
