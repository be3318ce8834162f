package metadata

/** A serialized annotation: the name-table index of its class and its arguments by name index. */
data class AnnotationProto(val classId: Int, val arguments: Map<Int, ArgumentValueProto> = emptyMap())
