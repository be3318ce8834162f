/*
 * Four data classes that wrap a pair of values, a single value, a from/to pair or one JsonValue.
 */
package events

import json.JsonValue

data class PairReport(val first: Any?, val second: Any?)

data class DataReport(val data: Any?)

data class SwipeReport(val from: Any?, val to: Any?)

data class JsonReport(val json: JsonValue)
