package constants

import descriptors.AnnotationData

/** A class literal argument: the class and its array depth. */
data class ClassLiteralInfo(val classId: names.ClassIdentifier, val arrayDimensions: Int)

/** An annotation used as an argument of another annotation. */
data class NestedAnnotationValue(val value: AnnotationData)
