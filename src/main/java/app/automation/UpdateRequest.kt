package app.automation

/** The values one update pass brings in. */
class UpdateRequest(val values: List<Any?>)
