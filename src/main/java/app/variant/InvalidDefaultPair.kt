package app.variant

/** The invalid and the default value of a variant. */
data class InvalidDefaultPair(val invalid: Any?, val default: Any?)
