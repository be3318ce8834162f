package metadata

// A number, or a string given as a name-table index.
data class ArgumentValueProto(val intValue: Long? = null, val stringIndex: Int? = null)
