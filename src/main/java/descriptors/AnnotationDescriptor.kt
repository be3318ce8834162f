package descriptors

/** A resolved annotation: its class name and argument values by name. */
data class AnnotationDescriptor(val className: String, val arguments: Map<String, Any?>)
