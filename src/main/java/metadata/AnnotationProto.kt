package metadata

// classId and the argument keys are name-table indexes.
data class AnnotationProto(val classId: Int, val arguments: Map<Int, ArgumentValueProto> = emptyMap())
