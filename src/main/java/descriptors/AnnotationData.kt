/*
 * Value that pairs an annotation's class identifier with its arguments, keyed by symbol name.
 */
package descriptors

data class AnnotationData(val classId: names.ClassIdentifier, val arguments: Map<names.SymbolName, Any?>)
