package types

/** A type by its class name, e.g. "kotlin.Int". */
data class KotlinType(val className: String)
