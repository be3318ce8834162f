package id

/** Where records come from: their current items. */
class RecordSource(val items: List<Any?>)
