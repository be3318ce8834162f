package types

// e.g. "kotlin.Int"
data class KotlinType(val className: String)
