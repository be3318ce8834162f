package events

import json.JsonValue

/** A report of two values (a page view and its count, a button and its metadata). */
data class PairReport(val first: Any?, val second: Any?)

/** A report of one value (a completed pager, a displayed form). */
data class DataReport(val data: Any?)

/** A page swipe: the pages swiped from and to. */
data class SwipeReport(val from: Any?, val to: Any?)

/** A report of a JSON value (a form result). */
data class JsonReport(val json: JsonValue)
