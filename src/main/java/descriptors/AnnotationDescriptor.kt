/*
 * Value that pairs an annotation class name with its arguments, keyed by plain string name.
 */
package descriptors

data class AnnotationDescriptor(val className: String, val arguments: Map<String, Any?>)
