/*
 * Value types: a class literal as class id plus array dimensions, and a nested annotation.
 */
package constants

import descriptors.AnnotationData

data class ClassLiteralInfo(val classId: names.ClassIdentifier, val arrayDimensions: Int)

data class NestedAnnotationValue(val value: AnnotationData)
