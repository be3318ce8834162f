package descriptors

/** An annotation read from class metadata: its class and arguments. */
data class AnnotationData(val classId: names.ClassIdentifier, val arguments: Map<names.SymbolName, Any?>)
